package com.mellatro.model.valueobject.type

/**
 * Sealed root that the close, edit and like topic comment events extend.
 */
sealed class TopicCommentLifecycleEvent
