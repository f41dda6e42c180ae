package com.calrator.sdk.json.message

import com.calrator.sdk.json.enums.MessageClass
import com.calrator.sdk.json.enums.MessageType
import com.calrator.sdk.json.message.base.BaseMessage
import com.calrator.sdk.utils.currentTimeMillisFormatted
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries no payload, only the type, class and timestamp.
 */
@Serializable
@SerialName("StateMessage")
data class StateMessage(
    @SerialName("type")
    override val type: MessageType.State,
    @SerialName("class")
    override val clazz: MessageClass = MessageClass.TRACE,
    @SerialName("timestamp")
    override val timestamp: Double = currentTimeMillisFormatted(),
) : BaseMessage()
