/*
 * Describes a feed topic by its ids, name, icon URL and member count.
 */
package com.mellatro.model.dto.legacy.onefeed

data class FeedTopicDto(
    val topicId: Int,
    val topicNameId: String,
    val name: String,
    val iconImageUrl: String,
    val memberCounts: Int
)
