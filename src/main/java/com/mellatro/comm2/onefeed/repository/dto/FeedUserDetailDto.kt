/*
 * Adds a follower count, a follow flag and a nullable weekly liked-user count to a feed user.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class FeedUserDetailDto(
    val user: FeedUserDto,
    val followerCount: Int,
    val following: Boolean,
    val weeklyLikedUserCount: Int?
) : ModelBase()
