package com.calrator.example

import com.calrator.sdk.CallAnalytics
import com.calrator.sdk.json.JsonParser
import com.calrator.sdk.json.enums.MessageType
import com.calrator.sdk.json.message.SipMessage
import com.calrator.sdk.json.message.StateMessage
import com.calrator.sdk.json.message.base.BaseMessage
import java.io.File
import kotlin.system.exitProcess

/** Arguments: the session JSON file, the file of the incoming SIP message. */
fun main(args: Array<String>) {
    // A malformed session file throws here, before anything is sent.
    CallAnalytics.init(File(args[0]).readText())
    val invite = SipMessage.Builder().message(File(args[1]).readText()).type(MessageType.Sip.INCOMING).build()
    for (message in listOf(invite, StateMessage(type = MessageType.State.CALL_ESTABLISHED))) {
        CallAnalytics.send(message)
        // Printing as BaseMessage adds the "internal" field that names the kind, as in what was
        // posted.
        println("Sent: ${JsonParser.toString<BaseMessage>(message)}")
    }
    exitProcess(0) // the HTTP engine's idle threads would keep the JVM up for another minute
}
