package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * トピックポスト
 */
data class TopicPostSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.TOPICS_POST.name,
    override val lead: String,
    override val continueMessage: String,
    val posts: List<FeedTopicPostEntity>
) : TopicSectionBaseEntity
