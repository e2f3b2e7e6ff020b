/*
 * Topic section that passes its type up to TopicSectionTypeEntity and adds an optional title,
 * optional topics and a count.
 */
package com.mellatro.model.entity.topic

data class TopicLeadingCardSectionEntity(
    val type: TopicSectionType,
    val subscribableTopicCount: Int,
    val title: String?,
    val topics: List<TopicEntity>?
) : TopicSectionTypeEntity(type)
