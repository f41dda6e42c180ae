/*
 * Returns true only when the request host exactly equals the owner's sessionConfig.server, so
 * credentials go only there.
 */
package com.calrator.sdk.network.client

import io.ktor.client.request.HttpRequestBuilder

class ServerHostMatcher(private val owner: MqttClient) : (HttpRequestBuilder) -> Boolean {
    override fun invoke(builder: HttpRequestBuilder): Boolean {
        return builder.url.host == owner.sessionConfig.server
    }
}
