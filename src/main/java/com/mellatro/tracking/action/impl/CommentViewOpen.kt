/*
 * Logs opening a news item's comment view; only from has a default.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewOpen(
    val from: String = "",
    val newsId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
