/*
 * Viewable states decoded by ordinal: from(2) gives PREMIUM, and unmatched indexes give UNKNOWN.
 */
package com.mellatro.model

enum class ViewableStateType {
    FREE, PARTIAL_FREE, PREMIUM, UNKNOWN;

    companion object {
        fun from(index: Int): ViewableStateType =
            values().find { it.ordinal == index } ?: UNKNOWN
    }
}
