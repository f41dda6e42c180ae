package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The interval's MOS.
 */
@Serializable
data class Rate(
    @SerialName("mos") val mos: Double,
    @SerialName("mos_samples") val mosSamples: Long,
)
