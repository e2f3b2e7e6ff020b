/*
 * Log event for opening a book summary; unlike the article event, its source `from` is non-null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenBookSummary(
    val bookId: Int,
    val from: String,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean
) : LogsCommonEvent
