package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_linkInBookArticle
 * 書籍 読む フリックエンド リンクタップ
 */
data class TapLinkInBookArticle(
    val bookId: Int?,
    val newsId: Int?,
    val url: String?,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
) : LogsCommonEvent
