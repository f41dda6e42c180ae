/*
 * Returns a random UUID in its standard hyphenated string form.
 */
package com.calrator.sdk.utils

import java.util.UUID

fun randomUUID(): String = UUID.randomUUID().toString()
