/*
 * Topic event for opening comments, carrying only a hasEditing flag.
 */
package com.mellatro.model.valueobject.type

data class TopicCommentOpenEventType(
    val hasEditing: Boolean
) : TopicEvent()
