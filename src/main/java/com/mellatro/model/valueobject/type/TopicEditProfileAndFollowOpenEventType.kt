/*
 * TopicEvent pairing a name id with a TopicProfilePageEntity, and equality compares both values.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.topic.TopicProfilePageEntity

data class TopicEditProfileAndFollowOpenEventType(
    val nameId: String,
    val topicUserProfile: TopicProfilePageEntity
) : TopicEvent()
