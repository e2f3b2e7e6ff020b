/*
 * Groups a list of topic users under one section title that cannot be null.
 */
package com.mellatro.model.entity.topic

data class TopicMemberSectionEntity(
    val title: String,
    val topicUsers: List<TopicUserEntity>
)
