package com.mellatro.model.dto.legacy.onefeed

import java.util.Date

/**
 * トピックフィードの投稿
 */
data class TopicPostDto(
    val topicId: Int,
    val topicNameId: String,
    val topicName: String,
    val postSequenceId: Int,
    val postUser: PostUserDto,
    val title: String,
    val text: String,
    val published: Date,
    val isPublic: Boolean,
    val visibilityLabel: String,
    val canRead: Boolean,
)
