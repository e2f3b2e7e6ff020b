/*
 * TopicEvent carrying a topic id and name id, and data class equality compares both.
 */
package com.mellatro.model.valueobject.type

data class TopicDetailMemberOpenEventType(
    val topicId: Int,
    val nameId: String
) : TopicEvent()
