package com.calrator.sdk.utils

object Platform {
    fun getOsFamily() =  OsFamily.JAVA
    fun getOsVersion(): String {
        return System.getProperty("os.version")
    }

    fun isDebug() = javaClass.classLoader?.getResource("application.properties") != null
    fun getBuildType() = if (isDebug()) "debug" else "release"




    fun getDeviceModel(): String {
        return System.getProperty("os.name")
    }
}
