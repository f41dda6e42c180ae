package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Packets sent in the last interval.
 */
@Serializable
data class EgressRate(
    @SerialName("packets") val packets: Long,
    @SerialName("packets_lost") val packetsLost: Long,
)
