package com.mellatro.model.valueobject.type

/**
 * Sent when a url in a comment is tapped.
 */
data class CommentUrlTapEventType(val url: String) : CommentActionEvent
