/*
 * Holds one discoverable topic's identifiers, display text and icons, follow flag, and owner.
 */
package com.mellatro.model.entity.topic

data class TopicDiscoverItemEntity(
    val id: Int,
    val nameId: String,
    val name: String,
    val following: Boolean,
    val iconImageUrl: String,
    val userText: String,
    val userIconUrls: List<String>,
    val ownerInfo: TopicUserEntity,
)
