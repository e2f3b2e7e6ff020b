/*
 * Wraps a feed user with a follower count and a following flag.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

/**
 * The weekly and daily like counts are nullable.
 */
data class FeedUserDetailDto (
    val user: FeedUserDto,
    val followerCount: Int,
    val following: Boolean,
    val weeklyLikedUserCount: Int?,     // 一週間にいいねされた数
    val dailyLikedUserCount: Int?       // 一日にいいねされた数
    ): ModelBase()
