/*
 * Gives the current epoch time as seconds in a Double by placing a decimal point after the tenth
 * digit of the milliseconds.
 */
package com.calrator.sdk.utils

import kotlinx.datetime.Clock

const val INSERT_POSITION_IN_TIMESTAMP_STRING = 10
private fun currentTimeMillis() = Clock.System.now().toEpochMilliseconds()

private fun formatTimestamp(timestamp: Long): Double {
    // For example, 1234567890123 becomes 1234567890.123.
    return StringBuilder(timestamp.toString()).insert(INSERT_POSITION_IN_TIMESTAMP_STRING, '.').toString().toDouble()
}

fun currentTimeMillisFormatted(): Double {
    return formatTimestamp(currentTimeMillis())
}
