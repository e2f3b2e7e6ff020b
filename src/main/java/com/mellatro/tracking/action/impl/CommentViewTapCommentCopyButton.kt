/*
 * MellaTroAction named COMMENT_VIEW_TAP_COMMENT_COPY_BUTTON, carrying news id, user id and flag.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.tracking.action.MellaTroAction

data class CommentViewTapCommentCopyButton(
    val newsId: Int,
    val userId: Int,
    val enterprise: Boolean,
) : MellaTroAction
