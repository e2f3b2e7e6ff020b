/*
 * Period lengths of one, seven or thirty days, plus UNKNOWN at ordinal 0.
 */
package com.mellatro.model

// 期間
enum class TimePeriodType {
    UNKNOWN,
    ONE_DAY,
    SEVEN_DAYS,
    THIRTY_DAYS
}
