/*
 * Holds the string key constant for session initialization.
 */
package com.calrator.sdk.constants

public object Keys {
    public const val INITIALIZATION = "CALRATOR_SESSION_INITIALIZATION"
}
