/*
 * Log event pairing a news id with a boolean enterprise flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewTapShareToCommunity(
    val newsId: Int,
    val enterprise: Boolean
) : LogsCommonEvent
