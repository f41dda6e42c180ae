@file:JvmName("PlatformKt")

package com.calrator.sdk.utils

import com.calrator.sdk.BuildKonfig

val userAgent: String
    get() = "${BuildKonfig.PROJECT_NAME} v${BuildKonfig.VERSION_CODE}-${Platform.getBuildType()} (${Platform.getOsFamily()} ${Platform.getOsVersion()} - ${Platform.getDeviceModel()})"
