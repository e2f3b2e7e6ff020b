/*
 * Event value holding one string, after, and implementing no event interface.
 */
package com.mellatro.model.valueobject.type

data class CommentReplyEditReplyEventType(
        val after: String
)
