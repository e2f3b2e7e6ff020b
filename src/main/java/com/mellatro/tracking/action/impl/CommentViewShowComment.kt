/*
 * Logs one comment shown at a list position; userId and section may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewShowComment(
    val newsId: Int,
    val userId: Int?,
    val section: String?,
    val position: Int
) : LogsCommonEvent
