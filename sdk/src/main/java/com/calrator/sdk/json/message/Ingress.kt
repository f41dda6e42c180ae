package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Measured on the receiving side.
 */
@Serializable
data class Ingress(
    @SerialName("jitter") val jitter: Double,
    @SerialName("packets_lost") val packetsLost: Long,
)
