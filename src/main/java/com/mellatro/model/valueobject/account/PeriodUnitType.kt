/*
 * Names the period units DAY and WEEK, plus an UNKNOWN entry.
 */
package com.mellatro.model.valueobject.account

enum class PeriodUnitType {
    UNKNOWN,
    DAY,
    WEEK
}
