package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ブックの記事のコメントをタップした時に送信する
 */
data class TapBookArticleComment(val bookId: Int, val newsId: Int, val premium: Boolean, val temporary: Boolean, val verified: Boolean) : LogsCommonEvent
