/*
 * Turns a past timestamp into a relative label such as "just now", seconds, minutes or hours ago,
 * and falls back to a yyyy/MM/dd date once a day or more has passed.
 */
package com.mellatro.extensions

import android.content.Context
import com.mellatro.R
import kotlin.math.floor
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

fun LocalDateTime.formatYmdFull(): String = "yyyy/MM/dd"
    .let(DateTimeFormatter::ofPattern)
    .let(this::format)

fun LocalDateTime.displayDateTime(context: Context): String {
    // The time in whole seconds from this moment to now, so a time in the future gives a negative
    // count.
    val elapsedSec = Duration.between(this, LocalDateTime.now()).seconds

    // An elapsed time of zero or less matches no range and ends in the date format.
    return when {
        elapsedSec in 1..4 -> {
            R.string.just_now.toString(context)
        }
        elapsedSec in 5..59 -> {
            val unitTextRes = when (elapsedSec) {
                1L -> R.string.sec_ago_singular
                else -> R.string.sec_ago
            }
            "$elapsedSec${unitTextRes.toString(context)}"
        }
        elapsedSec in 60..3599 -> {
            // For example, 150 seconds gives 2.5, which is floored to 2 and picks the plural
            // string.
            val min = floor(elapsedSec.toDouble() / 60).toInt()
            val unitTextRes = when (min) {
                    1 -> R.string.min_ago_singular
                    else -> R.string.min_ago
                }

            "$min${unitTextRes.toString(context)}"
        }
        elapsedSec in 3600..86399 -> {
            // For example, 7199 seconds gives 1.99, which is floored to 1 hour and picks the
            // singular string.
            val hour = floor(elapsedSec.toDouble() / 3600).toInt()
            val unitTextRes =
                when (hour) {
                    1 -> R.string.hour_ago_singular
                    else -> R.string.hour_ago
                }

            "$hour${unitTextRes.toString(context)}"
        }
        else -> formatYmdFull()
    }
}
