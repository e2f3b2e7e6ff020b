/*
 * TopicEvent carrying only a hasEditing flag, the same payload as the comment open event.
 */
package com.mellatro.model.valueobject.type

data class TopicDetailPostCloseEventType(
    val hasEditing: Boolean
) : TopicEvent()
