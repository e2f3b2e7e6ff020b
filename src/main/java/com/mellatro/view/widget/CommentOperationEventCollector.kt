/*
 * Turns comment update, delete and mute events collected from a flow into changes on the comment
 * bottom sheet, running each branch on the main dispatcher. Updates refresh an adapter row
 * directly, while deletes and mutes are posted to the view model's removal LiveData.
 */
package com.mellatro.view.widget

import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.model.valueobject.type.CommentDeleteEventType
import com.mellatro.model.valueobject.type.CommentMuteEventType
import com.mellatro.model.valueobject.type.CommentOperationEvent
import com.mellatro.model.valueobject.type.CommentUpdateEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CommentOperationEventCollector(
        private val view: CommentBottomSheetView
) : FlowCollector<CommentOperationEvent> {
    override suspend fun emit(value: CommentOperationEvent) {
        // Events of any other type match no branch and are dropped.
        when (value) {
            is CommentUpdateEventType -> withContext(Dispatchers.Main) {
                // The DTO carries only the comment author's id, the one identifying field handed
                // to the adapter with the new comment.
                val pickDto = PickViewDto()
                pickDto.user = UserViewDto().apply {
                    id = value.commentUserId
                }
                view.commentBottomSheetAdapter.notifyItemChanged(pickDto, value.newComment)
            }
            is CommentDeleteEventType -> withContext(Dispatchers.Main) {
                val note: PickViewDto?
                val myComment = view.newsModel?.myComment
                // When the event's author matches the user of the model's own comment, null is
                // posted instead of an author DTO; with no own comment the else branch always
                // runs.
                if (myComment !== null && myComment.user == value.commentUserId) {
                    // 自身のコメントの場合は null を通知する
                    note = null
                } else {
                    note = PickViewDto()
                    note.user = UserViewDto().apply {
                        id = value.commentUserId
                    }
                }
                view.commentViewModel.onSuccessRemoveComment.postValue(note)
            }
            is CommentMuteEventType -> withContext(Dispatchers.Main) {
                // 削除と同様に扱う
                val note = PickViewDto()
                // Unlike deletion, a mute never checks for the user's own comment, so it always
                // posts a DTO.
                note.user = UserViewDto().apply {
                    id = value.commentUserId
                }
                view.commentViewModel.onSuccessRemoveComment.postValue(note)
            }
        }

    }
}
