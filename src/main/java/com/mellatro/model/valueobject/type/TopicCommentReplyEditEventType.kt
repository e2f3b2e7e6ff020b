package com.mellatro.model.valueobject.type

// コメントの返信の編集
data class TopicCommentReplyEditEventType(
    val name: String,
    val commentSequenceId: Int,
    val commentReplySequenceId: Int,
    val reply: String
) : TopicCommentLifecycleEvent()
