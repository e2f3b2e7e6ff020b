package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.bottomsheet.TopicCommentBottomSheetDto

/**
 * トピックコメントのメニューが開いたことを知らせるイベント
 */
data class TopicMenuOpenEventType(
    val topicCommentBottomSheetParams: TopicCommentBottomSheetDto
) : TopicMenuOpenEvent()
