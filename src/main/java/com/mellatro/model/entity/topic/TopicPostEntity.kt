/*
 * Serializable snapshot of one topic post, holding its topic, author, dates, visibility, body text
 * and engagement counts.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable
import java.util.Date

/**
 * visibilityLabel is the only nullable property, so the lists and counts are always present,
 * though they may be empty or zero.
 */
data class TopicPostEntity(
    val topicId: Int,
    val topicName: String,
    val title: String,
    val sequenceId: Int,
    val user: TopicUserEntity,
    val created: Date,
    val published: Date,
    val isPublic: Boolean,
    val visibilityLabel: String?,
    val text: String,
    val canRead: Boolean,
    val commentUserIconUrls: List<String>,
    val commentCounts: Int,
    val likeCounts: Int,
    val reactedUsers: List<TopicUserEntity>
) : Serializable
