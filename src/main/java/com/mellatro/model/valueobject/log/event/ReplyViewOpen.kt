package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 *	リプライ画面表示
 */
data class ReplyViewOpen(
    val communityId: Int,
    val newsId: Int,
    val pickerId: Int,
    val from: String?,
    val enterprise: Boolean = true
) : LogsCommonEvent
