package com.calrator.sdk.json.enums

import com.calrator.sdk.interfaces.EnumValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One enum per message kind, so each message's type can only be from its own family.
 */
sealed interface MessageType : EnumValue {
    @Serializable
    enum class Sip(override val value: String) : MessageType {
        /**
         * The serial name equals value, so JSON "type" matches .value.
         */
        @SerialName("sip_incoming") INCOMING("sip_incoming"),
        @SerialName("sip_outgoing") OUTGOING("sip_outgoing"),
    }

    @Serializable
    enum class Sdp(override val value: String) : MessageType {
        @SerialName("sdp_incoming") INCOMING("sdp_incoming"),
        @SerialName("sdp_outgoing") OUTGOING("sdp_outgoing"),
    }

    @Serializable
    enum class Rtcp(override val value: String) : MessageType {
        @SerialName("rtcp") REPORT("rtcp"),
    }

    @Serializable
    enum class State(override val value: String) : MessageType {
        @SerialName("call_established") CALL_ESTABLISHED("call_established"),
        @SerialName("call_closed") CALL_CLOSED("call_closed"),
    }
}
