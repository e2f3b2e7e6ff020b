/*
 * TopicEvent wrapping one TopicPostDetailTransitionEntity; as a data class, two events are equal
 * when their entities are equal.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity

data class TopicPostedOpenEventType(val topicPostDetailTransitionEntity: TopicPostDetailTransitionEntity) :
    TopicEvent()
