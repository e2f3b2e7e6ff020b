/*
 * Carries only the comment author's id as a comment operation event.
 */
package com.mellatro.model.valueobject.type

data class CommentDeleteEventType(
    val commentUserId: Int
) : CommentOperationEvent
