/*
 * Keeps a string whole for unmasked() but shows only its first index characters in toString, with
 * the rest as '*'.
 */
package com.calrator.sdk.utils

import com.calrator.sdk.json.serializer.MaskedStringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = MaskedStringSerializer::class)
class MaskedString(private val data: String, private val index: Int = DEFAULT_INDEX) {
    private companion object {
        const val MASK = '*'
        const val DEFAULT_INDEX = 3
    }

    fun unmasked() = data

    fun mask(data: String, index: Int): String {
        // Example: "secret" with index 3 gives "sec***", and the length is kept.
        return data.mapIndexed { i, c -> if (i < index) c else MASK }.joinToString("")
    }

    override fun toString() = mask(data, index)
}
