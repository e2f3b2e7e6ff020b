/*
 * Pairs a current and a next value for a named condition and turns them into a percentage.
 */
package com.mellatro.model.entity.account

data class NextRankConditionEntity(
    val current: Int = 0,
    val next: Int = 0,
    val conditionName: String = ""
) {
    fun calcProgress(): Int {
        // Uses float division and truncates, e.g. 3 of 4 gives 75; next 0 gives 0 when current is
        // 0, else Int.MAX_VALUE.
        return (current.toFloat() / next * 100).toInt()
    }
}
