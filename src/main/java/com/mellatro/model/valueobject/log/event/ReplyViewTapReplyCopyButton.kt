package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * リプライコメントのコピーを選択
 */
data class ReplyViewTapReplyCopyButton(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val seq: Int?,
    val replier: Int?,
    val enterprise: Boolean = true
) : LogsCommonEvent
