package com.calrator.sdk.json.message

import com.calrator.sdk.json.enums.MessageClass
import com.calrator.sdk.json.enums.MessageType
import com.calrator.sdk.json.message.base.BaseMessage
import com.calrator.sdk.utils.currentTimeMillisFormatted
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name "RtcpMessage" is the "internal" value; renaming it changes what readers match on.
 */
@Serializable
@SerialName("RtcpMessage")
data class RtcpMessage(
    @SerialName("param")
    val message: RtcpInterface,
    @SerialName("type")
    override val type: MessageType.Rtcp,
    @SerialName("class")
    override val clazz: MessageClass = MessageClass.TRACE,
    @SerialName("timestamp")
    override val timestamp: Double = currentTimeMillisFormatted(),
) : BaseMessage()
