/*
 * Carries one message string as a TopicEvent, and as a data class it is compared by that message.
 */
package com.mellatro.model.valueobject.type

data class TopicFollowingShowSimpleDialogEventType(
    val message: String
) : TopicEvent()
