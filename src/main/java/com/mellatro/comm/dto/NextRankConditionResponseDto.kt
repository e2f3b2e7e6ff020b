/*
 * Carries progress toward the next rank. calcProgress returns current as a truncated percentage of
 * next, so 3 of 8 gives 37.
 */
package com.mellatro.comm.dto

data class NextRankConditionResponseDto(
    val current: Int = 0,
    val next: Int = 0,
    val conditionName: String = ""
){
    fun calcProgress(): Int{
        return ((current.toFloat() / next) * 100).toInt()
    }
}
