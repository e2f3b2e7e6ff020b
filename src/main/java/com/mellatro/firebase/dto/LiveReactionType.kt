/*
 * Lists the reaction kinds; of matches a name case-insensitively, so "good" gives GOOD and unknown
 * text gives null.
 */
package com.mellatro.firebase.dto

enum class LiveReactionType {
    LIKE, GOOD, BAD;

    companion object {
        fun of(value: String): LiveReactionType? {
            val values = values()
            for (type in values) {
                if (type.name.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return null
        }
    }
}
