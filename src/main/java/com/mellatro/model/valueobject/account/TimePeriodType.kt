/*
 * Names fixed spans of one, seven and thirty days, plus UNKNOWN.
 */
package com.mellatro.model.valueobject.account

enum class TimePeriodType {
    UNKNOWN,
    ONE_DAY,
    SEVEN_DAYS,
    THIRTY_DAYS
}
