/*
 * Event value holding only a comment user id, typed as a CommentOperationEvent.
 */
package com.mellatro.model.valueobject.type

data class CommentMuteEventType(
        val commentUserId: Int
) : CommentOperationEvent
