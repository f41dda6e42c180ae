package com.calrator.sdk.interfaces

/**
 * Just a marker interface to make sure that the Classes not get removed by Proguard/R8.
 */
@Suppress("EmptyClassBlock")
public interface ProguardKeep {
}
