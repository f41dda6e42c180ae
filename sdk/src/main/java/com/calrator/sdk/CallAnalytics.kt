package com.calrator.sdk

import com.calrator.sdk.interfaces.ProguardKeep
import com.calrator.sdk.json.config.SdkConfig
import com.calrator.sdk.json.message.base.BaseMessage
import com.calrator.sdk.network.client.MqttClient
import com.calrator.sdk.utils.DispatcherProvider
import kotlinx.coroutines.runBlocking

/**
 * The SDK's entry: [init] starts a session, [send] reports a message of it to the back end.
 */
public object CallAnalytics : ProguardKeep {
    private var mqttClient: MqttClient? = null

    public fun init(sessionParams: SessionParams, sdkConfig: SdkConfig = SdkConfig()): Boolean {
        // The new client is built first, and only then is the old one closed; if parsing throws,
        // the old client stays.
        mqttClient = MqttClient(sessionParams.parse(), sdkConfig).also { mqttClient?.close() }
        return true
    }

    public fun init(json: String, sdkConfig: SdkConfig = SdkConfig()): Boolean = init(SessionParams(json), sdkConfig)

    public fun send(message: BaseMessage) {
        // Sending before init throws IllegalStateException.
        val client = checkNotNull(mqttClient) { "CallAnalytics.init must come first" }
        // Blocks the calling thread until the post and any retries finish or fail.
        runBlocking(DispatcherProvider.IO) { client.send(message) }
    }
}
