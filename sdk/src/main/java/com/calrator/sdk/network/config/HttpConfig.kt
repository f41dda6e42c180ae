package com.calrator.sdk.network.config

import io.ktor.client.engine.HttpClientEngine

/**
 * MqttClient always passes null for customSSLAlpn.
 */
expect fun getHttpClientEngine(trustAllCerts: Boolean, customSSLAlpn: String?): HttpClientEngine
