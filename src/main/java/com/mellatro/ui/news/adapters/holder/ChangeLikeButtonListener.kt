/*
 * Turns a like button's completion callbacks into one update call, passing the same DTO whether
 * the button was liked or unliked, so the listener is never told the direction.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.comm.dto.PickViewDto
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.view.widget.LikeButton

class ChangeLikeButtonListener(
    private val listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
    private val dto: PickViewDto
) : LikeButton.LikeCompleteListener {
    /**
     * A null listener makes both callbacks do nothing.
     */
    override fun onLiked() {
        listener?.onUpdateLike(dto)
    }

    override fun onUnLiked() {
        listener?.onUpdateLike(dto)
    }
}
