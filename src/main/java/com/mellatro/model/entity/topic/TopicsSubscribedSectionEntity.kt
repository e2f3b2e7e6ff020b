package com.mellatro.model.entity.topic

/**
 * type is also passed to the parent constructor.
 */
data class TopicsSubscribedSectionEntity(
    val type: TopicSectionType,
    val subscribableTopicCount: Int,
    val title: String,
    val topics: List<TopicEntity>
) : TopicSectionTypeEntity(type)
