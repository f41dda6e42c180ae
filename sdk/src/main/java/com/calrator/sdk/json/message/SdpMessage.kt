/*
 * Builds a serializable trace message that carries an SDP string under the JSON key "param". The
 * nested builder collects the text and type, and build() creates the message only when both are
 * set, leaving class as TRACE and the timestamp to its default.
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
@SerialName("SdpMessage")
data class SdpMessage(
    @SerialName("param")
    val message: String,
    @SerialName("type")
    override val type: MessageType.Sdp,
    @SerialName("class")
    override val clazz: MessageClass = MessageClass.TRACE,
    @SerialName("timestamp")
    override val timestamp: Double = currentTimeMillisFormatted(),
) : BaseMessage() {

    class Builder : ProguardKeep {

        private var message: String? = null
        private var type: MessageType.Sdp? = null

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun type(type: MessageType.Sdp): Builder {
            this.type = type
            return this
        }

        @Throws(IllegalStateException::class)
        fun build(): SdpMessage {
            // Local copies of the mutable fields allow smart casts to non-null after the check.
            val message = message
            val type = type

            // If either setter was never called, build() throws and no message is created.
            return if (message == null || type == null) {
                throw IllegalStateException("Invalid configuration for SdpMessage")
            } else {
                SdpMessage(message = message, type = type)
            }
        }
    }
}
