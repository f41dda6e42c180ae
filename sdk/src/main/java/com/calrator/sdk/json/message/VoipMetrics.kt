/*
 * Serializable record of VoIP call averages and total packet loss, where each property reads and
 * writes the JSON key named in its SerialName.
 */
package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoipMetrics(
    @SerialName("mos_average") val mosAverage: Double,
    @SerialName("jitter_average") val jitterAverage: Double,
    @SerialName("rtt_dsct_average") val rttDscAverage: Double,
    @SerialName("packetloss_total") val packetLossTotal: Long
)
