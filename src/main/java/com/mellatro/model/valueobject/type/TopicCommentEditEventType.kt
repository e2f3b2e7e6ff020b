package com.mellatro.model.valueobject.type

/**
 * Lifecycle event that carries an edited comment's sequence id and its new text.
 */
data class TopicCommentEditEventType(val commentSequenceId: Int, val comment: String) : TopicCommentLifecycleEvent()
