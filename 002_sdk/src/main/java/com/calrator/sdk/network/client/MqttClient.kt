package com.calrator.sdk.network.client

import com.calrator.sdk.json.config.SdkConfig
import com.calrator.sdk.json.config.SessionConfig
import com.calrator.sdk.network.config.getHttpClientEngine
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

/**
 * The SDK's connection to the back end of one session.
 */
class MqttClient(val sessionConfig: SessionConfig, sdkConfig: SdkConfig) {
    private val httpClient = HttpClient(getHttpClientEngine(sdkConfig.trustAllCerts, null)) {
        install(Auth, MqttClientHttpClientClosure1x1(this@MqttClient))
        install(ContentNegotiation, MqttClientHttpClientClosure1x2)
        install(HttpRequestRetry, MqttClientHttpClientClosure1x3)
        install(HttpTimeout, MqttClientHttpClientClosure1x4)
        install(UserAgent, MqttClientHttpClientClosure1x5)
        install(Logging, MqttClientHttpClientClosure1x6(sdkConfig))
        expectSuccess = true
    }
}
