/*
 * Pairs a feed user with follower count, follow state and an optional weekly liked-user count.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class FeedUserDetailEntity(
    val user: FeedUserEntity,
    val followerCount: Int,
    val following: Boolean,
    val weeklyLikedUserCount: Int?
) : Serializable
