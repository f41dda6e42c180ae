package com.calrator.sdk.network.client

import io.ktor.client.plugins.auth.providers.BasicAuthConfig

class BasicAuthConfigurer(private val owner: MqttClient) : (BasicAuthConfig) -> Unit {
    override fun invoke(config: BasicAuthConfig) {
        config.credentials(MqttClientHttpClientClosure1x1x1x1(owner))
        config.sendWithoutRequest(ServerHostMatcher(owner))
    }
}
