/*
 * Wraps a raw session-parameters JSON string and decodes it into a SessionConfig through
 * JsonParser, logging the result when a debug logger is available.
 */
package com.calrator.sdk

import com.calrator.sdk.interfaces.ProguardKeep
import com.calrator.sdk.json.JsonParser
import com.calrator.sdk.json.config.SessionConfig
import com.calrator.sdk.log.Log
import kotlinx.serialization.SerializationException

/**
 * Holds the raw session parameters JSON and parses it into a [SessionConfig].
 */
public class SessionParams internal constructor(private val json: String) : ProguardKeep {
    internal fun parse(): SessionConfig {
        try {
            val sessionParams = JsonParser.toObject<SessionConfig>(json)
            Log.debug()?.i("Received JSON SessionParams: $sessionParams")
            return sessionParams
        } catch (e: SerializationException) {
            // Serialization errors are rethrown unchanged, and any other failure becomes an
            // IllegalArgumentException carrying the original message.
            throw e
        } catch (e: Exception) {
            throw IllegalArgumentException("Couldn't parse SessionParams: ${e.message}")
        }
    }
}
