/*
 * Configures Ktor's ContentNegotiation plugin to convert JSON bodies with the shared
 * `JsonParser.json` instance.
 */
package com.calrator.sdk.network.client

import com.calrator.sdk.json.JsonParser
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * As a plain function object, it can be passed wherever a ContentNegotiation config block is
 * expected.
 */
object ContentNegotiationConfigurer : (ContentNegotiation.Config) -> Unit {
    override fun invoke(config: ContentNegotiation.Config) {
        // Requests and responses use the same Json settings as other code that reads
        // `JsonParser.json`.
        config.json(JsonParser.json)
    }
}
