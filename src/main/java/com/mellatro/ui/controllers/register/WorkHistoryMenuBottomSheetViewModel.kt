/*
 * Holds the work-history entry passed to this bottom sheet through saved state. It turns the
 * delete and cancel clicks into Actions that post events on CoroutineBus: the delete event carries
 * the entry, and the cancel event asks for the sheet to close.
 */
package com.mellatro.ui.controllers.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.model.valueobject.type.UserProfileCloseBottomSheetEventType
import com.mellatro.model.valueobject.type.UserProfileDeleteWorkHistoryEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

class WorkHistoryMenuBottomSheetViewModel @Inject constructor(private val savedState: SavedStateHandle) : ViewModel() {

    /**
     * requireNotNull throws when the "workHistoryEntity" key is missing, so the view model cannot
     * be built unless the sheet's arguments supply the entry.
     */
    val entity = requireNotNull(savedState.get<WorkHistoryEntity>("workHistoryEntity"))

    fun onClickDelete() = Action {
        CoroutineBus.send(UserProfileDeleteWorkHistoryEventType(entity))
    }

    fun onClickCancel() = Action {
        CoroutineBus.send(UserProfileCloseBottomSheetEventType)
    }
}
