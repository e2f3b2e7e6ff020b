/*
 * Event value pairing a required new reason key with a nullable source reason key, typed as a
 * CommentActionEvent.
 */
package com.mellatro.model.valueobject.type

data class CommentPickChangeEventType(
        val newReasonKey: String,
        val sourceReasonKey: String?
) : CommentActionEvent
