/*
 * Sets client timeouts. The whole request is capped at 30 s, connecting at 10 s, and idle socket
 * time at 60 s.
 */
package com.calrator.sdk.network.client

import io.ktor.client.plugins.HttpTimeout

object HttpTimeoutConfigurer : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        config.connectTimeoutMillis = 10000 // 10 seconds
        config.socketTimeoutMillis = 60000 // 60 seconds
        config.requestTimeoutMillis = 30000 // 30 seconds
    }
}
