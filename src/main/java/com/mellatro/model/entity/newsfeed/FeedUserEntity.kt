/*
 * Serializable feed user profile with id, display name, image and badges; only displayTitle may be
 * null.
 */
package com.mellatro.model.entity.newsfeed

import java.io.Serializable

data class FeedUserEntity(
    val userId: Int,
    val displayName: String,
    val displayTitle: String?,
    val image: String,
    val badges: List<BadgeEntity>,
) : Serializable
