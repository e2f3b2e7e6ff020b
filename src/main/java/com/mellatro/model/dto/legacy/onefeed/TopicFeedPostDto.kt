/*
 * Holds one topic post for a feed: topic ids and name, sequence number, author, title, text and
 * creation time.
 */
package com.mellatro.model.dto.legacy.onefeed

import java.util.Date

data class TopicFeedPostDto(
    val topicId: Int,
    val topicNameId: String,
    val topicName: String,
    val postSequenceId: Int,
    val postUser: FeedUserDto,
    val title: String,
    val text: String,
    val created: Date,
)
