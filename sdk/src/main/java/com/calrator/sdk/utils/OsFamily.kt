/*
 * Operating-system families; Platform.getOsFamily reports JAVA.
 */
package com.calrator.sdk.utils

enum class OsFamily {
    UNKNOWN,
    MACOSX,
    IOS,
    JAVASCRIPT,
    JAVA,
    LINUX,
    WINDOWS,
    ANDROID,
    WASM,
    TVOS,
    WATCHOS
}
