/*
 * Search period filter choices, each pairing a label string resource with a fixed lower-case text
 * key such as "half-year".
 */
package com.mellatro.model

import com.mellatro.R

enum class SearchPeriodType private constructor(val resId: Int, val label: String) {
    /**
     * NONE uses the same none string resource as SearchCountType.NONE.
     */
    NONE(R.string.search_condition_none, "none"),
    DAY(R.string.search_period_condition_one_day, "day"),
    WEEK(R.string.search_period_condition_one_week, "week"),
    MONTH(R.string.search_period_condition_one_month, "month"),
    HALF_YEAR(R.string.search_period_condition_half_year,"half-year"),
    YEAR(R.string.search_period_condition_one_year,"year"),
    BY_DATE(R.string.search_period_condition_by_date,"by-date")
}
