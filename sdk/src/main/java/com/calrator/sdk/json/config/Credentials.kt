/*
 * Holds a username and password pair for kotlinx.serialization, which encodes and decodes each
 * field through MaskedStringSerializer rather than a default serializer.
 */
package com.calrator.sdk.json.config

import com.calrator.sdk.json.serializer.MaskedStringSerializer
import com.calrator.sdk.utils.MaskedString
import kotlinx.serialization.Serializable

@Serializable
data class Credentials(
    @Serializable(with = MaskedStringSerializer::class) val username: MaskedString,
    @Serializable(with = MaskedStringSerializer::class) val password: MaskedString,
)
