/*
 * Keeps one shared Json instance, built with JsonConfigurer, that both inline helpers use to
 * encode and decode the reified type.
 */
package com.calrator.sdk.json

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object JsonParser {
    @PublishedApi
    internal val json = Json(builderAction = JsonConfigurer)

    inline fun <reified T> toString(value: T): String = json.encodeToString(value)

    inline fun <reified T> toObject(json: String): T = this.json.decodeFromString<T>(json)
}
