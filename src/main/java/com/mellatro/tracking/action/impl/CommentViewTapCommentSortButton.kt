/*
 * Logs a tap on the comment sort button, keyed only by newsId.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewTapCommentSortButton(
    val newsId: Int
) : LogsCommonEvent
