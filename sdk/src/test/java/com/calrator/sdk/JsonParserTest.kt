package com.calrator.sdk

import com.calrator.sdk.json.JsonParser
import com.calrator.sdk.json.config.Credentials
import com.calrator.sdk.json.enums.MessageType
import com.calrator.sdk.json.message.Egress
import com.calrator.sdk.json.message.Ingress
import com.calrator.sdk.json.message.MediaStats
import com.calrator.sdk.json.message.RtcpInterface
import com.calrator.sdk.json.message.RtcpMessage
import com.calrator.sdk.json.message.SdpMessage
import com.calrator.sdk.json.message.SipMessage
import com.calrator.sdk.json.message.StateMessage
import com.calrator.sdk.json.message.VoipMetrics
import com.calrator.sdk.json.message.base.BaseMessage
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonParserTest {
    @Test
    fun buildersBuildAndRefuseAMissingMessageOrType() {
        val sip = SipMessage.Builder().message("INVITE sip:bob@example.com SIP/2.0").type(MessageType.Sip.INCOMING).build()
        assertEquals("INVITE sip:bob@example.com SIP/2.0", sip.message)
        assertEquals(MessageType.Sdp.OUTGOING, SdpMessage.Builder().message("v=0").type(MessageType.Sdp.OUTGOING).build().type)
        // Each builder throws IllegalStateException when its message or its type is missing.
        assertThrows(IllegalStateException::class.java) { SipMessage.Builder().type(MessageType.Sip.INCOMING).build() }
        assertThrows(IllegalStateException::class.java) { SipMessage.Builder().message("BYE").build() }
        assertThrows(IllegalStateException::class.java) { SdpMessage.Builder().type(MessageType.Sdp.INCOMING).build() }
        assertThrows(IllegalStateException::class.java) { SdpMessage.Builder().message("v=0").build() }
    }

    @Test
    fun eachMessageKindNamesItselfAndReadsBack() {
        val rtcp = RtcpInterface(
            rate = null,
            ingress = Ingress(jitter = 1.5, packetsLost = 2),
            egress = Egress(jitter = 2.5, packetsLost = 3, rtt = 40.0),
            ingressRate = null,
            egressRate = null,
            voipMetrics = VoipMetrics(mosAverage = 4.2, jitterAverage = 2.0, rttDscAverage = 40.0, packetLossTotal = 5),
            mediaOutbound = MediaStats(packets = 100, bytes = 16000),
            mediaInbound = MediaStats(packets = 98, bytes = 15680),
        )
        val messages = mapOf<BaseMessage, String>(
            SipMessage.Builder().message("INVITE").type(MessageType.Sip.INCOMING).build() to "SipMessage",
            SdpMessage.Builder().message("v=0").type(MessageType.Sdp.OUTGOING).build() to "SdpMessage",
            RtcpMessage(message = rtcp, type = MessageType.Rtcp.REPORT) to "RtcpMessage",
            StateMessage(type = MessageType.State.CALL_ESTABLISHED) to "StateMessage",
        )
        // Every kind must write its @SerialName as "internal", its enum value as "type", and
        // "trace" as "class".
        for ((message, name) in messages) {
            val json = JsonParser.toString<BaseMessage>(message)
            val fields = JsonParser.toObject<JsonObject>(json)
            assertEquals(name, fields.getValue("internal").jsonPrimitive.content)
            assertEquals(message.type.value, fields.getValue("type").jsonPrimitive.content)
            assertEquals("trace", fields.getValue("class").jsonPrimitive.content)
            // Decoding as BaseMessage picks the subclass by "internal"; equality also needs the
            // Double timestamp to survive the round trip.
            assertEquals(message, JsonParser.toObject<BaseMessage>(json))
        }
    }

    @Test
    fun credentialsAreMaskedButWrittenInClear() {
        val credentials = JsonParser.toObject<Credentials>("""{"username": "alice-user", "password": "s3cret-pw"}""")
        // toString keeps three characters and stars the rest, so the length is kept: ten
        // characters give three plus seven stars.
        assertEquals("ali*******", credentials.username.toString())
        assertEquals("s3c******", credentials.password.toString())
        assertEquals("s3cret-pw", credentials.password.unmasked())
        // Encoding writes the clear password, because the serializer uses unmasked.
        assertTrue(JsonParser.toString(credentials).contains("\"s3cret-pw\""))
    }
}
