/*
 * Provides one shared Json instance and reified helpers that encode and decode any serializable
 * type with it. The instance registers four BaseMessage subtypes for polymorphic decoding, skips
 * unknown keys, accepts lenient input and pretty-prints except on JavaScript.
 */
package com.calrator.sdk.json

import com.calrator.sdk.json.message.RtcpMessage
import com.calrator.sdk.json.message.SdpMessage
import com.calrator.sdk.json.message.SipMessage
import com.calrator.sdk.json.message.StateMessage
import com.calrator.sdk.json.message.base.BaseMessage
import com.calrator.sdk.utils.OsFamily
import com.calrator.sdk.utils.Platform
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer

public object JsonParser {
    /**
     * The public inline helpers read this internal property, so it must be marked as published
     * API.
     */
    @PublishedApi
    internal val json = Json {
        serializersModule = SerializersModule {
            polymorphic(BaseMessage::class) {
                subclass(RtcpMessage::class, RtcpMessage.serializer())
                subclass(SipMessage::class, SipMessage.serializer())
                subclass(SdpMessage::class, SdpMessage.serializer())
                subclass(StateMessage::class, StateMessage.serializer())
            }
        }
        // Polymorphic BaseMessage JSON names its concrete type in an "internal" field instead of
        // the default "type".
        classDiscriminator = "internal"
        ignoreUnknownKeys = true
        encodeDefaults = true
        explicitNulls = false
        isLenient = true
        prettyPrint = when (Platform.getOsFamily()) {
            OsFamily.JAVASCRIPT -> false
            else -> true
        }
    }

    public inline fun <reified T> toString(value: T): String {
        return json.encodeToString(json.serializersModule.serializer(), value)
    }

    /**
     * The parameter shadows the property, so the Json instance is reached through the object name.
     */
    public inline fun <reified T> toObject(json: String): T {
        return JsonParser.json.decodeFromString(JsonParser.json.serializersModule.serializer(), json)
    }
}
