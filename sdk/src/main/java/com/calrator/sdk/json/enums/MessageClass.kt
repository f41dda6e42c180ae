package com.calrator.sdk.json.enums

import com.calrator.sdk.interfaces.EnumValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is the only value, and every message's "class" field defaults to it.
 */
@Serializable
enum class MessageClass(override val value: String) : EnumValue {
    @SerialName("trace") TRACE("trace"),
}
