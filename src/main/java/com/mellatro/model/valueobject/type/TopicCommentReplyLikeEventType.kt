package com.mellatro.model.valueobject.type

// コメントの返信へのいいね
data class TopicCommentReplyLikeEventType(
    val commentSequenceId: Int,
    val commentReplySequenceId: Int,
    val liked: Boolean
) : TopicCommentLifecycleEvent()
