package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Packets received in the last interval.
 */
@Serializable
data class IngressRate(
    @SerialName("packets") val packets: Long,
    @SerialName("packets_lost") val packetsLost: Long,
)
