/*
 * Serializable section for display: a title with its ordered list of topic entities.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicSectionViewEntity(
    val sectionTitle: String,
    val topics: List<TopicEntity>
) : Serializable
