package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ブックの次の記事をタップした時に送信する
 */
data class TapBookNextArticle(
    val bookId: Int?,
    val newsId: Int?,
    val at: String?,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
) : LogsCommonEvent
