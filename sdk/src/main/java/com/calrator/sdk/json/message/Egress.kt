package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * From the remote report.
 */
@Serializable
data class Egress(
    @SerialName("jitter") val jitter: Double,
    @SerialName("packets_lost") val packetsLost: Long,
    @SerialName("rtt") val rtt: Double,
)
