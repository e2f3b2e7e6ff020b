package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 *	リプライ画面クローズ
 */
data class ReplyViewClose(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val enterprise: Boolean = true
) : LogsCommonEvent
