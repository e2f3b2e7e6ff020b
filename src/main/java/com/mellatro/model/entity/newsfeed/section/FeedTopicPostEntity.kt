package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.dto.legacy.onefeed.FeedUserDto

import java.io.Serializable
import java.util.Date

/**
 * フィードのトピック投稿情報.
 */
data class FeedTopicPostEntity(
        val contentId: String,
        val topicId: Int,
        val topicNameId: String,
        val topicName: String,
        val topicImageUrl: String,
        val postSequenceId: Int,
        val postUser: FeedUserDto,
        val postUserRoleLabel: String?,
        val published: Date,
        val visibilityLabel: String?,
        val title: String,
        val text: String
) : Serializable
