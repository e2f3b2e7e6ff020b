/*
 * Event value pairing a cursor position with the string after; nothing checks the position against
 * the string's length.
 */
package com.mellatro.model.valueobject.type

data class CommentReplyFormatMentionUserTextEventType(
        val cursorPosition: Int,
        val after: String
)
