/*
 * Once a pick update finishes, refreshes the adapter row for the given DTO with the response, then
 * reports the changed DTO to the shared view model.
 */
package com.mellatro.view.widget

import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.ui.commentPick.CommentPickFinishListener

internal class WeakUpdateCommentPickListener(
        private val view: CommentBottomSheetView,
        private val dto: PickViewDto,
        private val impl: CommentBottomSheetView.WeakNewsSummaryCommentListenerImpl
) : CommentPickFinishListener {
    override fun onFinished(response: CommentPickRegistorDto) {
        view.commentBottomSheetAdapter.notifyItemChanged(dto, response)

        // The ?. call skips the report when getRefSharedViewModel returns null.
        impl.getRefSharedViewModel()?.postUpdateCommentPick(dto)
    }
}
