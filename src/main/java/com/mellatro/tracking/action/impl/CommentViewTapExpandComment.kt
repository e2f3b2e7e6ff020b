/*
 * Immutable log event carrying news and user ids, an optional section and two counts.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewTapExpandComment(
    val newsId: Int,
    val userId: Int,
    val section: String?,
    val likeCount: Int,
    val commentPickCount: Int
) : LogsCommonEvent
