package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * リプライコメントの削除を選択
 */
data class ReplyViewTapReplyDeleteButton(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val seq: Int?,
    val replier: Int?,
    val enterprise: Boolean = true
) : LogsCommonEvent
