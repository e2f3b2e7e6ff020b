/*
 * Logs closing a news item's comment view, with its enterprise flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewClose(
    val newsId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
