package com.calrator.sdk

import com.calrator.sdk.json.JsonParser
import com.calrator.sdk.json.config.SdkConfig
import com.calrator.sdk.json.enums.MessageType
import com.calrator.sdk.json.message.SipMessage
import com.calrator.sdk.network.client.MqttClient
import com.calrator.stubs.BackendStub
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import io.ktor.network.tls.certificates.buildKeyStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CallAnalyticsTest {
    private var stub = BackendStub("demo-user", "demo-pass")
    private val invite = SipMessage.Builder().message("INVITE sip:bob@example.com SIP/2.0").type(MessageType.Sip.INCOMING).build()

    private fun session(password: String = "demo-pass", scheme: String = "http") =
        """{"server": "127.0.0.1", "url": "$scheme://127.0.0.1:${stub.port}/messages",
           "credentials": {"username": "demo-user", "password": "$password"}}"""

    @After
    fun stopStub() = stub.stop()

    @Test
    fun initThenSendPostsTheMessageOnce() {
        assertTrue(CallAnalytics.init(session()))
        CallAnalytics.send(invite)
        val request = stub.requests.single()
        // Must equal the header the stub expects for demo-user and demo-pass.
        assertEquals("Basic ZGVtby11c2VyOmRlbW8tcGFzcw==", request.authorization)
        assertTrue(request.userAgent!!.startsWith("CallAnalyticsSdk v1.0.9"))
        val body = JsonParser.toObject<JsonObject>(request.body)
        // The kind's name appears because send declares the body as BaseMessage.
        assertEquals("SipMessage", body.getValue("internal").jsonPrimitive.content)
        assertEquals(invite.message, body.getValue("param").jsonPrimitive.content)
    }

    @Test
    fun aSecondInitClosesTheFirstClient() {
        CallAnalytics.init(session())
        // Reflection reads the private client, since CallAnalytics does not expose it.
        val field = CallAnalytics::class.java.getDeclaredField("mqttClient").apply { isAccessible = true }
        val first = field.get(CallAnalytics) as MqttClient
        CallAnalytics.init(session())
        // The closed first client cancels its send, and nothing reaches the stub.
        assertThrows(CancellationException::class.java) { runBlocking { first.send(invite) } }
        assertEquals(0, stub.requests.size)
    }

    @Test
    fun initThrowsOnASessionWithoutCredentialsOrNotJson() {
        // A session with no credentials fails decoding, just like text that is not JSON.
        assertThrows(SerializationException::class.java) { CallAnalytics.init("""{"server": "127.0.0.1", "url": "http://127.0.0.1/"}""") }
        assertThrows(SerializationException::class.java) { CallAnalytics.init("not json") }
    }

    @Test
    fun aWrongPasswordFailsOnThe401WithoutServerErrorRetries() {
        CallAnalytics.init(session(password = "wrong"))
        val error = assertThrows(ClientRequestException::class.java) { CallAnalytics.send(invite) }
        assertEquals(HttpStatusCode.Unauthorized, error.response.status)
        // Exactly two requests reach the stub; the 401 is not retried as a server error, and it
        // ends in ClientRequestException.
        assertEquals(2, stub.requests.size)
    }

    @Test
    fun trustAllCertsSendsOverHttpsWithASelfSignedCertificate() {
        stub.stop()
        val keyStore = buildKeyStore { certificate("stub") { password = "changeit" } }
        stub = BackendStub("demo-user", "demo-pass", keyStore = keyStore, keyPassword = "changeit")
        // Without trustAllCerts, the stub's self-signed certificate would fail the TLS handshake.
        CallAnalytics.init(session(scheme = "https"), SdkConfig(trustAllCerts = true))
        CallAnalytics.send(invite)
        assertEquals(1, stub.requests.size)
    }
}
