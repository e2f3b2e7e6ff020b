/*
 * Parses a string into a ZonedDateTime with a given pattern.
 */
package com.mellatro.extensions

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * XX reads offsets such as +0900 or Z; a mismatch throws DateTimeParseException.
 */
fun String.toZonedDateTime(pattern: String = "yyyy-MM-dd'T'HH:mm:ssXX"): ZonedDateTime {
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return ZonedDateTime.parse(this, formatter)
}
