/*
 * Holds a chart's period unit, from and to strings, a nullable next string and a list of dated
 * entries, and finds the largest entry y value.
 */
package com.mellatro.model.entity.account

import com.mellatro.model.valueobject.account.PeriodUnitType

data class ActivityChartEntity(
    val unit: PeriodUnitType = PeriodUnitType.UNKNOWN,
    val next: String?,
    val from: String = "",
    val to: String = "",
    val entries: List<HistoricalDataEntryEntity> = ArrayList()
) {

    // Largest y among the entries, or 10 when there is no positive value
    fun getMaxYInEntries(): Int {
        val iterator = entries.iterator()
        if (!iterator.hasNext()) return 10
        val max = iterator.next()
        // With a single entry, its own y is returned, e.g. y 5 gives 5 and y 0 gives 10.
        if (!iterator.hasNext()) return max.y.takeIf { it > 0 } ?: 10
        var maxValue = max.y
        do {
            val x = iterator.next()
            val y = x.y
            if (maxValue < y) {
                maxValue = y
            }
        } while (iterator.hasNext())
        // E.g. y values 3, 7, 2 give 7; all zero or negative gives 10.
        return maxValue.takeIf { it > 0 } ?: 10
    }
}
