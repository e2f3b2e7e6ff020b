package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * リプライ画面返信ボタンタップ
 */
data class ReplyViewTapReplyButton(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val seq: Int?,
    val toUserId: List<Int>? = null,
    val enterprise: Boolean = true
) : LogsCommonEvent
