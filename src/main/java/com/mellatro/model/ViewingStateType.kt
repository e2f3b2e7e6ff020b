/*
 * Viewing states decoded by ordinal: from(1) gives VIEWING, and unmatched indexes give UNKNOWN.
 */
package com.mellatro.model

enum class ViewingStateType {
    NOT_VIEWING, VIEWING, FINISHED, UNKNOWN;

    companion object {
        fun from(index: Int): ViewingStateType =
            values().find { it.ordinal == index } ?: UNKNOWN
    }
}
