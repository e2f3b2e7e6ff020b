/*
 * Log event for opening a book article, keyed by book and news ids, with a nullable source and
 * three flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenBookArticle(
    val bookId: Int,
    val newsId: Int,
    val from: String?,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
) : LogsCommonEvent
