/*
 * Describes the running JVM from system properties and the classpath, and builds userAgent from
 * those values plus the project name and version.
 */
package com.calrator.sdk.utils

import com.calrator.sdk.BuildKonfig

object Platform {
    fun getOsFamily() =  OsFamily.JAVA
    fun getOsVersion(): String {
        return System.getProperty("os.version")
    }

    /**
     * Counts as debug when application.properties is on this class's classpath.
     */
    fun isDebug() = javaClass.classLoader?.getResource("application.properties") != null
    fun getBuildType() = if (isDebug()) "debug" else "release"




    fun getDeviceModel(): String {
        return System.getProperty("os.name")
    }
}

val userAgent: String
    get() = "${BuildKonfig.PROJECT_NAME} v${BuildKonfig.VERSION_CODE}-${Platform.getBuildType()} (${Platform.getOsFamily()} ${Platform.getOsVersion()} - ${Platform.getDeviceModel()})"
