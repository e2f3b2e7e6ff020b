package com.mellatro.model.valueobject.type

/**
 * Lifecycle event that pairs a comment sequence id with its liked flag.
 */
data class TopicCommentLikeEventType(val commentSequenceId: Int, val liked: Boolean): TopicCommentLifecycleEvent()
