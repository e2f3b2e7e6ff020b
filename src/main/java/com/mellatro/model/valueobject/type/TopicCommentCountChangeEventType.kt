package com.mellatro.model.valueobject.type

/**
 * Topic event that pairs a post sequence id with a comment count diff.
 */
data class TopicCommentCountChangeEventType(val postSequenceId: Int, val diff: Int) : TopicEvent()
