/*
 * TopicEvent carrying a single share text string as its only payload.
 */
package com.mellatro.model.valueobject.type

data class TopicDetailShareEventType(
    val shareText: String
) : TopicEvent()
