/*
 * Sets up Basic auth: credentials come from the owner, and ServerHostMatcher decides which
 * requests send them without waiting for a challenge.
 */
package com.calrator.sdk.network.client

import io.ktor.client.plugins.auth.providers.BasicAuthConfig

class BasicAuthConfigurer(private val owner: MqttClient) : (BasicAuthConfig) -> Unit {
    override fun invoke(config: BasicAuthConfig) {
        config.credentials(BasicAuthCredentialsProvider(owner))
        config.sendWithoutRequest(ServerHostMatcher(owner))
    }
}
