package com.mellatro.ui.news.adapters.holder

import com.mellatro.comm.dto.PickViewDto
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.view.widget.LikeButton

/**
 * Tells the listener that the comment's like changed, whether it was liked or unliked.
 */
class CommentLikeCompleteListener(
    private val listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
    private val dto: PickViewDto
) : LikeButton.LikeCompleteListener {

    override fun onLiked() {
        listener?.onUpdateLike(dto)
    }

    override fun onUnLiked() {
        listener?.onUpdateLike(dto)
    }
}
