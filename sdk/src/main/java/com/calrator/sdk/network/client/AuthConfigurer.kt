/*
 * Installs HTTP Basic authentication on a Ktor client, delegating its setup to
 * BasicAuthConfigurer.
 */
package com.calrator.sdk.network.client

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.basic

class AuthConfigurer(private val owner: MqttClient) : (Auth) -> Unit {
    override fun invoke(auth: Auth) {
        auth.basic(BasicAuthConfigurer(owner))
    }
}
