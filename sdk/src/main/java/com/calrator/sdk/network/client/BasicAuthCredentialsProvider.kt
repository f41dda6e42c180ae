package com.calrator.sdk.network.client

import io.ktor.client.plugins.auth.providers.BasicAuthCredentials

class BasicAuthCredentialsProvider(private val owner: MqttClient) : suspend () -> BasicAuthCredentials? {
    override suspend fun invoke(): BasicAuthCredentials? {
        val credentials = owner.sessionConfig.credentials
        // The values are unmasked, since the header needs the clear text.
        return BasicAuthCredentials(credentials.username.unmasked(), credentials.password.unmasked())
    }
}
