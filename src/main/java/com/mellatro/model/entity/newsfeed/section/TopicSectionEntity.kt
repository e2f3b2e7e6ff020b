package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * トピック
 */
data class TopicSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.TOPICS.name,
    override val lead: String,
    override val continueMessage: String,
    val topics: List<FeedTopicEntity>
) : TopicSectionBaseEntity
