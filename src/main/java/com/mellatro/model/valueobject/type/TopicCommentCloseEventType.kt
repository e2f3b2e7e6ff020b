package com.mellatro.model.valueobject.type

/**
 * Topic comment lifecycle event for closing, with a flag telling whether editing was under way.
 */
data class TopicCommentCloseEventType(val hasEditing: Boolean) : TopicCommentLifecycleEvent()
