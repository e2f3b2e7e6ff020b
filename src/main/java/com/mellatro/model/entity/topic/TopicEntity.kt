/*
 * Describes a full topic: identifiers, texts, images, member counts and owner, with a nullable
 * latest post, last post date and moderator count.
 */
package com.mellatro.model.entity.topic

import java.util.Date

data class TopicEntity(
    val id: Int,
    val nameId: String,
    val name: String,
    val description: String,
    val coverImageUrl: String,
    val iconImageUrl: String,
    val lastPostDate: Date?,
    val memberCounts: Int,
    val userIconUrls: List<String>,
    val lastPost: TopicPostEntity?,
    val ownerInfo: TopicUserEntity,
    val moderatorCounts: Int?,
)
