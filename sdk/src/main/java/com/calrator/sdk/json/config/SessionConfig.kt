package com.calrator.sdk.json.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required; a missing one fails decoding with SerializationException.
 */
@Serializable
data class SessionConfig(
    @SerialName("server") val server: String,
    @SerialName("url") val url: String,
    @SerialName("credentials") val credentials: Credentials,
)
