/*
 * List row for the register button. A click posts UserProfileOnClickRegisterEventType on
 * CoroutineBus for a listener to act on.
 */
package com.mellatro.ui.controllers.register

import com.mellatro.model.valueobject.type.UserProfileOnClickRegisterEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class RegisterProfileItemViewModel : CollectionItemViewModel {

    fun onClickRegister(): Action = Action { CoroutineBus.send(UserProfileOnClickRegisterEventType) }
}
