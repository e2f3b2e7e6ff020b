/*
 * Drives a bottom sheet where the user picks one of three reason types for a comment and submits
 * it. The comment entity must be in the SavedStateHandle, or construction throws. The init block
 * turns the observable fields into flows: radioChecked toggles enabledCommentPick, and each
 * checked field is mirrored into its enable field. load then preselects the radio from the
 * comment's existing reason key. onSplitTypeChanged records the chosen type, and
 * onClickCommentPick sends it, updates the entity's key and broadcasts the new and previous keys
 * on CoroutineBus.
 */
package com.mellatro.ui.controllers.bottomsheet.pick

import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.valueobject.type.CommentPickChangeEventType
import com.mellatro.repository.CommentActionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.R
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.toFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CommentPickBottomSheetViewModel @Inject constructor(
    private val repository: CommentActionRepository,
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState
) : ViewModel() {

    var entity: CommentEntity = savedState[KEY_COMMENT_ENTITY]!!
    val enabledCommentPick = ObservableField(false)

    val enableExpert = ObservableField(false)
    val enableEasy = ObservableField(false)
    val enableEmpathetic = ObservableField(false)
    val expertChecked = ObservableField(false)
    val easyChecked = ObservableField(false)
    val empatheticChecked = ObservableField(false)
    var selectedType: CommentPickType? = null

    val radioChecked = ObservableField(-1)

    enum class CommentPickType(@IdRes val resId: Int) {
        EXPERT(R.id.comment_pick_radio_expert),
        EASY_TO_UNDERSTAND(R.id.comment_pick_radio_easy_to_understand),
        EMPATHETIC(R.id.comment_pick_radio_empathetic);

        companion object {
            /**
             * Any id that matches no entry, including -1 from a cleared group, falls back to
             * EXPERT.
             */
            fun of(@IdRes resId: Int): CommentPickType = values().firstOrNull { it.resId == resId } ?: EXPERT

            /**
             * Compares against the lowercase enum name exactly, so "easy_to_understand" maps to
             * EASY_TO_UNDERSTAND while "Easy_To_Understand" falls back to EXPERT.
             */
            fun of(idString: String): CommentPickType = values().firstOrNull { it.name.lowercase() == idString } ?: EXPERT
        }
    }

    init {
        radioChecked.toFlow()
            .onEach {
                // Real view ids are positive, so any checked radio enables the pick button, while
                // the initial -1 disables it.
                if (it > 0) {
                    enabledCommentPick.set(true)
                } else {
                    enabledCommentPick.set(false)
                }
            }
            .launchIn(viewModelScope)
        expertChecked.toFlow()
            .onEach {
                enableExpert.set(it)
            }
            .launchIn(viewModelScope)
        easyChecked.toFlow()
            .onEach {
                enableEasy.set(it)
            }
            .launchIn(viewModelScope)
        empatheticChecked.toFlow()
            .onEach {
                enableEmpathetic.set(it)
            }
            .launchIn(viewModelScope)
        load()
    }

    private fun load() {
        if (entity.commentPick?.reason?.key?.isNotEmpty() == true) {
            // An unrecognised key is mapped through of and so preselects the EXPERT radio.
            radioChecked.set(CommentPickType.of(entity.commentPick?.reason?.key!!).resId)
        }
    }

    fun onSplitTypeChanged(radioGroup: RadioGroup?, i: Int) {
        selectedType = CommentPickType.of(i)
    }

    fun onClickCommentPick() = Action {
        // Nothing is sent until a type has been chosen; the value sent is the lowercase enum name,
        // e.g. EASY_TO_UNDERSTAND becomes "easy_to_understand", which of(String) maps back.
        val type = selectedType?.name?.lowercase() ?: return@Action
        repository.putCommentPick(entity.news, entity.picker.user!!, type)
            .onEach {
                // Reads the old key before overwriting it, so the event carries both the new and
                // the previous reason.
                val key = entity.commentPick?.reason?.key
                entity.commentPick?.reason?.key = type
                CoroutineBus.send(CommentPickChangeEventType(type, key))
            }
            .launchIn(viewModelScope)
    }

    companion object {
        const val KEY_COMMENT_ENTITY = "commentEntity"
        const val KEY_IS_MODIFIED = "modifiedKey"
    }
}
