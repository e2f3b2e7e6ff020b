/*
 * Units of a period, with UNKNOWN listed first so its ordinal is 0.
 */
package com.mellatro.model

enum class PeriodUnit {
    UNKNOWN,
    DAY,
    WEEK
}
