/*
 * Backs a bottom-sheet menu for one comment pick. The menu's CommentEntity is read once from saved
 * state, and each click handler sends an event on CoroutineBus. Modify and close only send an
 * event. Delete first calls the repository, then updates the shared entity in place on each
 * emitted result, and only after that sends the delete event.
 */
package com.mellatro.ui.controllers.bottomsheet.pick

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.valueobject.type.CommentPickMenuCloseTapEventType
import com.mellatro.model.valueobject.type.CommentPickMenuDeleteTapEventType
import com.mellatro.model.valueobject.type.CommentPickMenuOpenTapEventType
import com.mellatro.repository.CommentActionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentPickMenuBottomSheetViewModel @Inject constructor(
    private val repository: CommentActionRepository,
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState
) : ViewModel() {
    companion object {
        const val KEY_COMMENT_ENTITY = "commentEntity"
    }

    /**
     * The entity must already be in saved state under KEY_COMMENT_ENTITY when the view model is
     * built; if it is absent, construction throws.
     */
    val entity: CommentEntity = savedState[KEY_COMMENT_ENTITY]!!

    fun onClickModify() = Action {
        CoroutineBus.send(CommentPickMenuOpenTapEventType(entity))
    }

    fun onClickDelete() = Action {
        // The delete runs as a flow collected in viewModelScope, so the work stops when the view
        // model is cleared. The entity is changed in place rather than replaced.
        repository.deleteCommentPick(entity.news, entity.picker.user!!).onEach {
            entity.commentPickStats = it.commentPickStats
            val oldPickKey = entity.commentPick?.reason?.key
            entity.commentPick?.reason?.key = null
            CoroutineBus.send(CommentPickMenuDeleteTapEventType(oldPickKey!!))
        }.launchIn(viewModelScope)
    }

    fun onClickClose() = Action {
        CoroutineBus.send(CommentPickMenuCloseTapEventType())
    }
}
