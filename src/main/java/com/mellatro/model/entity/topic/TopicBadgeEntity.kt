/*
 * Wraps a single image URL, the only data a badge carries.
 */
package com.mellatro.model.entity.topic

data class TopicBadgeEntity(
    val imageUrl: String
)
