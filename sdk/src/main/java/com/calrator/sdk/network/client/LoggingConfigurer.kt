/*
 * Picks the Ktor HTTP log level from SdkConfig. Setting debugHttpLogs gives ALL, which includes
 * headers and bodies; otherwise INFO is used.
 */
package com.calrator.sdk.network.client

import com.calrator.sdk.json.config.SdkConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging

class LoggingConfigurer(private val sdkConfig: SdkConfig) : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.level = if (sdkConfig.debugHttpLogs) LogLevel.ALL else LogLevel.INFO
    }
}
