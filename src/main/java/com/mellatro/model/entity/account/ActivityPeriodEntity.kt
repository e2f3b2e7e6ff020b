/*
 * Counts logins, views, comments, feedback, received likes and points, and sent points for a
 * single time period; every count defaults to zero and the period to UNKNOWN.
 */
package com.mellatro.model.entity.account

import com.mellatro.model.valueobject.account.TimePeriodType

data class ActivityPeriodEntity(
    val timePeriod: TimePeriodType = TimePeriodType.UNKNOWN,
    val loginCount: Int = 0,
    val loginDays: Int = 0,
    val viewCount: Int = 0,
    val commentDays: Int = 0,
    val feedbackDays: Int = 0,
    val commentCount: Int = 0,
    val receivedLikeCount: Int = 0,
    val receivedPointCount: Int = 0,
    val sendPointCount: Int = 0
)
