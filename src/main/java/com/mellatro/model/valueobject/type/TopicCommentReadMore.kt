package com.mellatro.model.valueobject.type

import com.mellatro.model.valueobject.common.PagingDirectionType

// コメントを続きを読む
data class TopicCommentReadMore(
    val direction: PagingDirectionType
) : TopicCommentLifecycleEvent()
