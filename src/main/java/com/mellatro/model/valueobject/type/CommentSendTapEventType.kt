/*
 * Event value holding the comment string, typed as a CommentOperationEvent.
 */
package com.mellatro.model.valueobject.type

data class CommentSendTapEventType(
        val comment: String
) : CommentOperationEvent
