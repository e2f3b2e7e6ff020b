/*
 * Confirms a comment deletion: for the user's own comment it removes the menu-selected pick,
 * otherwise it deletes another user's comment; cancelling does nothing.
 */
package com.mellatro.view.widget

import com.mellatro.view.widget.dialog.Notice

internal class DeleteCommunityCommentConfirmCallback(private val isMine: Boolean, private val view: CommentBottomSheetView) : Notice.ConfirmCallback {
    override fun ok() {
        if (isMine) {
            view.commentViewModel.removeCommunityComment(view.commentViewModel.menuSelectedPickViewDto)
        } else {
            view.commentViewModel.deleteCommunityComment()
        }
    }

    override fun cancel() {

    }
}
