/*
 * Holds consecutive day counts for login, comment and feedback, each defaulting to zero.
 */
package com.mellatro.model.entity.account

data class ConsecutiveRecordEntity(
    val loginDays: Int = 0,
    val commentDays: Int = 0,
    val feedbackDays: Int = 0
)
