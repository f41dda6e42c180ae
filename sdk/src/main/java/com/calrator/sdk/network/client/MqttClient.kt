package com.calrator.sdk.network.client

import com.calrator.sdk.json.config.SdkConfig
import com.calrator.sdk.json.config.SessionConfig
import com.calrator.sdk.json.message.base.BaseMessage
import com.calrator.sdk.network.config.getHttpClientEngine
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The SDK's connection to the back end of one session.
 */
class MqttClient(val sessionConfig: SessionConfig, sdkConfig: SdkConfig) {
    /**
     * No custom ALPN is passed; trustAllCerts decides which certificates the engine accepts.
     */
    private val httpClient = HttpClient(getHttpClientEngine(sdkConfig.trustAllCerts, null)) {
        // The client passes itself, so credentials are read from sessionConfig when needed.
        install(Auth, AuthConfigurer(this@MqttClient))
        install(ContentNegotiation, ContentNegotiationConfigurer)
        install(HttpRequestRetry, HttpRequestRetryConfigurer)
        install(HttpTimeout, HttpTimeoutConfigurer)
        install(UserAgent, UserAgentConfigurer)
        install(Logging, LoggingConfigurer(sdkConfig))
        // A non-2xx response throws, so send fails on a 401 and does not return normally.
        expectSuccess = true
    }

    /** Posts [message] to the session's URL, as JSON whose "internal" names its kind. */
    suspend fun send(message: BaseMessage) {
        httpClient.post(sessionConfig.url) {
            contentType(ContentType.Application.Json)
            // The BaseMessage type argument selects the polymorphic serializer, which writes
            // "internal"; the concrete class would leave it out.
            setBody<BaseMessage>(message)
        }
    }

    /** Closes the HTTP client, its engine's threads and connections. */
    fun close() = httpClient.close()
}
