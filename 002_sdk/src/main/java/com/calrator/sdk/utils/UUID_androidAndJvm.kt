@file:JvmName("UUID_androidAndJvmKt")

package com.calrator.sdk.utils

import java.util.UUID

fun randomUUID(): String = UUID.randomUUID().toString()
