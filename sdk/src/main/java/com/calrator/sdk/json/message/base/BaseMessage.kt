/*
 * Abstract serializable base that each message subclass fills with a timestamp, a MessageType and
 * a MessageClass.
 */
package com.calrator.sdk.json.message.base

import com.calrator.sdk.interfaces.ProguardKeep
import com.calrator.sdk.json.enums.MessageClass
import com.calrator.sdk.json.enums.MessageType
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseMessage : ProguardKeep {
    abstract val timestamp: Double
    abstract val type: MessageType
    /**
     * Internal, so only code in this module can read the class value.
     */
    abstract internal val clazz: MessageClass
}
