/*
 * Maps an integer index onto a movie status by declaration order, so reordering constants changes
 * the mapping; unmatched indices yield UNKNOWN.
 */
package com.mellatro.model

enum class MovieStatusType{
    OPEN,
    LIVE,
    ONAIR,
    CLOSE,
    NOT_READY,
    ON_DEMAND,
    UNKNOWN;

    companion object {
        fun from(index: Int): MovieStatusType {
            return MovieStatusType.values().firstOrNull { it.ordinal == index }?: UNKNOWN
        }
    }
}
