/*
 * Menu-open event that wraps a TopicCommentBottomSheetDto and extends the same sealed base as
 * TopicMenuOpenEventType.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.bottomsheet.TopicCommentBottomSheetDto

data class TopicMenuReplyOpenEventType(
    val topicCommentBottomSheetParams: TopicCommentBottomSheetDto
) : TopicMenuOpenEvent()
