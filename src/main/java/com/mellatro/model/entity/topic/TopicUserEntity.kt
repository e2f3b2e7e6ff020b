/*
 * Serializable user record used for topic owners, moderators and paged user lists; roleName and
 * topicBadgeUrl may be null.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.legacy.onefeed.BadgeDto
import java.io.Serializable

data class TopicUserEntity(
        val id: Int,
        val name: String,
        val title: String,
        val badges: List<BadgeDto>,
        val roleName: String?,
        val topicBadgeUrl: String?,
        val following: Boolean,
        val userIconUrl: String
) : Serializable
