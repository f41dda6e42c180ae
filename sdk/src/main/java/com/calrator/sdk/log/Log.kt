package com.calrator.sdk.log

import com.calrator.sdk.utils.Platform

/**
 * The SDK's logger: [debug] logs only in a debug build, [release] always.
 */
public object Log {
    /**
     * Returns null outside debug builds, and callers use ?. so the message string is never built.
     */
    public fun debug(): Logger? = if (Platform.isDebug()) Logger else null

    public fun release(): Logger = Logger

    public object Logger {
        public fun i(message: String): Unit = println(message)

        /**
         * Goes to stderr, in every build.
         */
        public fun e(message: String): Unit = System.err.println(message)
    }
}
