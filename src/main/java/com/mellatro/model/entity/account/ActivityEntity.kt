/*
 * Groups a user's rank, consecutive record and per-period summaries around a base date, each of
 * which may be null.
 */
package com.mellatro.model.entity.account

import java.util.Date

data class ActivityEntity(
    val userId: Int = 0,
    val baseDate: Date? = null,
    val userRank: UserRankEntity? = null,
    val consecutiveRecord: ConsecutiveRecordEntity? = null,
    val summaries: List<ActivityPeriodEntity>? = null
)
