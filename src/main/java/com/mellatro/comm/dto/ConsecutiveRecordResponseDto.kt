/*
 * Holds three day counts, each defaulting to zero when omitted.
 */
package com.mellatro.comm.dto

data class ConsecutiveRecordResponseDto(
    val loginDays: Int = 0,
    val commentDays: Int = 0,
    val feedbackDays: Int = 0
)
