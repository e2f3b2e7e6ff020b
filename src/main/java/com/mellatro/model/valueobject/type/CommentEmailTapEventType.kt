package com.mellatro.model.valueobject.type

/**
 * Sent when a mail address in a comment is tapped.
 */
data class CommentEmailTapEventType(val email: String) : CommentActionEvent
