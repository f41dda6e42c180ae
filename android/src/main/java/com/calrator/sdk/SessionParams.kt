/*
 * Reads a JSON string extra from the Intent and decodes it into a SessionConfig through
 * JsonParser, logging the result. Without that extra it throws, listing the extras it did find.
 */
package com.calrator.sdk

import android.content.Intent
import com.calrator.sdk.constants.Keys
import com.calrator.sdk.interfaces.ProguardKeep
import com.calrator.sdk.json.JsonParser
import com.calrator.sdk.json.config.SessionConfig
import com.calrator.sdk.log.Log
import kotlinx.serialization.SerializationException

class SessionParams(private val intent: Intent) : ProguardKeep {

    @Throws(IllegalArgumentException::class, SerializationException::class)
    internal fun parse(): SessionConfig {
        val sessionJson = intent.getStringExtra(Keys.INITIALIZATION)
        if (sessionJson != null) {
            val sessionParams = JsonParser.toObject<SessionConfig>(json = sessionJson)
            Log.debug()?.i("Received Intent SessionParams: $sessionParams")
            return sessionParams
        }
        // Each extra is read as a string, so absent values and values of other types show as
        // "null" in the error message.
        val extras = intent.extras?.keySet()?.map { it to (intent.extras?.getString(it) ?: "null") }

        throw IllegalArgumentException("Invalid or null Intent with SessionParams provided, extras=$extras")
    }
}
