/*
 * Formats zoned date-times, defaulting to ISO-8601 with an offset like +0900, and checks whether
 * one lies in the past.
 */
package com.mellatro.extensions

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

fun ZonedDateTime.format(pattern: String = DATE_ISO8601_FORMAT): String {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return format(formatter)
}

/**
 * True only when strictly earlier than date, which defaults to now; instants are compared,
 * ignoring zones.
 */
fun ZonedDateTime.isPast(date: ZonedDateTime = ZonedDateTime.now()): Boolean {
    return this.isEqual(date).not() && this.isBefore(date)
}

const val DATE_ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXX"
