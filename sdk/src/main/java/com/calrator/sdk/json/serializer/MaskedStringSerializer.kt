package com.calrator.sdk.json.serializer

import com.calrator.sdk.utils.MaskedString
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MaskedStringSerializer : KSerializer<MaskedString> {
    override val descriptor = PrimitiveSerialDescriptor("MaskedString", PrimitiveKind.STRING)

    /**
     * Writes the clear value, not toString, so the JSON carries the real string; masking only
     * affects printing.
     */
    override fun serialize(encoder: Encoder, value: MaskedString) = encoder.encodeString(value.unmasked())

    override fun deserialize(decoder: Decoder) = MaskedString(decoder.decodeString())
}
