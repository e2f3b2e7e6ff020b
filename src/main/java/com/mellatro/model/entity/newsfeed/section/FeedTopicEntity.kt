package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.dto.legacy.onefeed.FeedUserDto

import java.io.Serializable

/**
 * フィードのトピック情報.
 */
data class FeedTopicEntity(
        val contentId: String,
        val topicId: Int,
        val topicNameId: String,
        val topicName: String,
        val topicLead: String,
        val topicImageUrl: String,
        val topicOwner: FeedUserDto,
        val topicOwnerRoleLabel: String?,
        val memberIds: List<Int>,
        val memberMessage: String?
) : Serializable
