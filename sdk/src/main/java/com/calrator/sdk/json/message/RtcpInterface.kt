/*
 * Holds per-interface statistics mapped to and from JSON by kotlinx.serialization, with ingress
 * and egress values and media stats for each direction.
 */
package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing name key decodes as "external"; rate, ingress_rate and egress_rate accept JSON null,
 * but every other field needs a non-null object.
 */
@Serializable
data class RtcpInterface(
    @SerialName("name") val name: String = "external",
    @SerialName("rate") val rate: Rate?,
    @SerialName("ingress") val ingress: Ingress,
    @SerialName("egress") val egress: Egress,
    @SerialName("ingress_rate") val ingressRate: IngressRate?,
    @SerialName("egress_rate") val egressRate: EgressRate?,
    @SerialName("voip_metrics") val voipMetrics: VoipMetrics,
    @SerialName("media_outbound") val mediaOutbound: MediaStats,
    @SerialName("media_inbound") val mediaInbound: MediaStats,
)
