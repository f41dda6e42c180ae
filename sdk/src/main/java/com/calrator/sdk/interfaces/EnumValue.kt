/*
 * Lets enums expose a string value, and is kept from shrinking through ProguardKeep.
 */
package com.calrator.sdk.interfaces

public interface EnumValue : ProguardKeep {
    public val value: String
}
