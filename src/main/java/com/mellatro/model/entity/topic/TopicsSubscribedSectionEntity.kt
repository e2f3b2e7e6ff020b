package com.mellatro.model.entity.topic

/**
 * type is overridden here and also passed to the parent constructor.
 */
data class TopicsSubscribedSectionEntity(
    override val type: TopicSectionType,
    val subscribableTopicCount: Int,
    val title: String,
    val topics: List<TopicEntity>
) : TopicSectionTypeEntity(type = type)
