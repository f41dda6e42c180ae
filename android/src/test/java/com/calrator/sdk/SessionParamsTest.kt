package com.calrator.sdk

import android.content.Intent
import com.calrator.sdk.constants.Keys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionParamsTest {
    @Test
    fun anIntentWithTheSessionStartsTheSdk() {
        val intent = Intent().putExtra(
            Keys.INITIALIZATION,
            """{"server": "calrator.example", "url": "https://calrator.example/messages",
                "credentials": {"username": "demo-user", "password": "demo-pass"}}""",
        )
        // A valid session must make init return true, not only parse.
        assertTrue(CallAnalytics.init(SessionParams(intent)))
        val config = SessionParams(intent).parse()
        assertEquals("calrator.example", config.server)
        // Masking keeps three characters: "demo-user" prints as "dem******".
        assertTrue(config.credentials.toString().contains("username=dem******, password=dem******"))
    }

    @Test
    fun anIntentWithoutTheSessionListsItsExtras() {
        val intent = Intent().putExtra("CALLER", "alice")
        val error = assertThrows(IllegalArgumentException::class.java) { SessionParams(intent).parse() }
        // Each extra shows as a (key, value) pair, so a caller can see what was sent instead of
        // the session.
        assertTrue(error.message!!.contains("extras=[(CALLER, alice)]"))
    }
}
