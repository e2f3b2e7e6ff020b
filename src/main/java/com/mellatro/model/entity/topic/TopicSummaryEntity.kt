/*
 * Serializable summary of one topic, combining ids, text, image URLs, subscribing flag, member
 * count, owner and moderators; lastPostDate is the only nullable field.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable
import java.util.Date

data class TopicSummaryEntity(
        val topicId: Int,
        val nameId: String,
        val name: String,
        val description: String,
        val coverImageUrl: String,
        val iconImageUrl: String,
        val subscribing: Boolean,
        val memberCounts: Int,
        val lastPostDate: Date?,
        val owner: TopicUserEntity,
        val moderators: List<TopicUserEntity>,
        val userIconUrls: List<String>
) : Serializable
