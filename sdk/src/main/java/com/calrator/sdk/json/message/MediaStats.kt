package com.calrator.sdk.json.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Media packets and bytes.
 */
@Serializable
data class MediaStats(
    @SerialName("packets") val packets: Long,
    @SerialName("bytes") val bytes: Long,
)
