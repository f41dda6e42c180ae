package com.calrator.sdk.network.client

import com.calrator.sdk.utils.userAgent
import io.ktor.client.plugins.UserAgent

object MqttClientHttpClientClosure1x5 : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.agent = userAgent
    }
}
