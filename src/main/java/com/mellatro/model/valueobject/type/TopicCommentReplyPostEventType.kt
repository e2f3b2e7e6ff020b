package com.mellatro.model.valueobject.type

// コメントの返信の書き込み
data class TopicCommentReplyPostEventType(
    val name: String,
    val commentSequenceId: Int
) : TopicCommentLifecycleEvent()
