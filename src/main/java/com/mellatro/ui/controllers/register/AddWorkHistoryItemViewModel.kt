/*
 * Gives a collection row a click action that sends a UserProfileEditWorkHistoryEventType on
 * CoroutineBus when the action runs.
 */
package com.mellatro.ui.controllers.register

import com.mellatro.model.valueobject.type.UserProfileEditWorkHistoryEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class AddWorkHistoryItemViewModel : CollectionItemViewModel {
    fun onClickAddWorkHistory(): Action {
        return (Action {
            // A new event instance is built on each run of the action.
            CoroutineBus.send(UserProfileEditWorkHistoryEventType())
        })
    }
}
