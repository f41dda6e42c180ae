/*
 * Serializable login pair whose username and password map to JSON keys of the same names, each
 * encoded and decoded through MaskedStringSerializer.
 */
package com.calrator.sdk.json.config

import com.calrator.sdk.json.serializer.MaskedStringSerializer
import com.calrator.sdk.utils.MaskedString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Credentials(
    @SerialName("username")
    @Serializable(with = MaskedStringSerializer::class)
    val username: MaskedString,
    @SerialName("password")
    @Serializable(with = MaskedStringSerializer::class)
    val password: MaskedString
)
