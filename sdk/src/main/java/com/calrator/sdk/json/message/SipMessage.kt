/*
 * Defines a serializable SIP trace message whose text is stored under the "param" key, alongside
 * type, class and a timestamp. The nested builder collects text and type, always uses the TRACE
 * class, and refuses to build until both values are set.
 */
package com.calrator.sdk.json.message

import com.calrator.sdk.interfaces.ProguardKeep
import com.calrator.sdk.json.enums.MessageClass
import com.calrator.sdk.json.enums.MessageType
import com.calrator.sdk.json.message.base.BaseMessage
import com.calrator.sdk.utils.currentTimeMillisFormatted
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SipMessage")
data class SipMessage(
    @SerialName("param")
    val message: String,
    @SerialName("type")
    override val type: MessageType.Sip,
    @SerialName("class")
    override val clazz: MessageClass,
    @SerialName("timestamp")
    override val timestamp: Double = currentTimeMillisFormatted()
) : BaseMessage() {

    class Builder : ProguardKeep {
        private var message: String? = null
        private var type: MessageType.Sip? = null
        /**
         * There is no setter for the class, so every message from this builder is TRACE.
         */
        private val clazz: MessageClass = MessageClass.TRACE

        fun message(message: String) = apply { this.message = message }
        fun type(type: MessageType.Sip) = apply { this.type = type }

        @Throws(IllegalStateException::class)
        fun build(): SipMessage {
            // The build fails if either required value is missing.
            return if (message == null || type == null) {
                throw IllegalStateException("Invalid configuration for SipMessage")
            } else {
                // The timestamp is omitted here, so it takes the current time at build.
                SipMessage(
                    message = message!!,
                    type = type!!,
                    clazz = clazz
                )
            }
        }
    }

    companion object
}
