/*
 * Once a pick deletion finishes, refreshes the adapter row for the given DTO with the server
 * response, then reports the changed DTO to the shared view model.
 */
package com.mellatro.view.widget

import com.mellatro.comm.dto.CommentPickUnRegistorDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.ui.commentPick.CommentPickDeleteFinishListener

internal class WeakDeleteCommentPickFinishListener(
        private val view: CommentBottomSheetView,
        private val dto: PickViewDto,
        private val impl: CommentBottomSheetView.WeakNewsSummaryCommentListenerImpl
) : CommentPickDeleteFinishListener {
    override fun onFinished(response: CommentPickUnRegistorDto) {
        view.commentBottomSheetAdapter.notifyItemChanged(dto, response)

        // The ?. call skips the report when getRefSharedViewModel returns null.
        impl.getRefSharedViewModel()?.postUpdateCommentPick(dto)
    }
}
