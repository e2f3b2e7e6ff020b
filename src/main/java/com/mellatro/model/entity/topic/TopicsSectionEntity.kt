/*
 * Groups topics under a section title, passing its type up to TopicSectionTypeEntity.
 */
package com.mellatro.model.entity.topic

data class TopicsSectionEntity(
    val type: TopicSectionType,
    val subscribableTopicCount: Int,
    val title: String,
    val topics: List<TopicEntity>
) : TopicSectionTypeEntity(type)
