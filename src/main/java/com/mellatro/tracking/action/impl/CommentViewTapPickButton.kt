/*
 * MellaTroAction named COMMENT_VIEW_TAP_PICK_BUTTON whose only field is newsId.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.tracking.action.MellaTroAction

data class CommentViewTapPickButton(
    val newsId: Int
) : MellaTroAction
