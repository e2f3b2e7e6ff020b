/*
 * Carries an Int commentUserId and a newComment string as a CommentOperationEvent, and data class
 * equality compares both.
 */
package com.mellatro.model.valueobject.type

data class CommentUpdateEventType(
    val commentUserId: Int,
    val newComment: String
) : CommentOperationEvent
