/*
 * Turns a tap on a follow-settings menu item into an Action that, for FOLLOW_USER or
 * FOLLOW_KEYWORD, posts an open event carrying that type on CoroutineBus.
 */
package com.mellatro.ui.controllers.menu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.mellatro.model.valueobject.CustomizeNewsType
import com.mellatro.model.valueobject.type.MenuCustomizeNewsOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

class FollowSettingsMenuViewModel @Inject constructor(
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * The when block is passed to Action as a lambda instead of running here.
     */
    fun onClickMenu(type: CustomizeNewsType): Action = Action {
        // Any other type falls to the empty else branch and sends nothing.
        when (type) {
            CustomizeNewsType.FOLLOW_USER -> {
                CoroutineBus.send(MenuCustomizeNewsOpenEventType(CustomizeNewsType.FOLLOW_USER))
            }
            CustomizeNewsType.FOLLOW_KEYWORD -> {
                CoroutineBus.send(MenuCustomizeNewsOpenEventType(CustomizeNewsType.FOLLOW_KEYWORD))
            }

            else -> {}
        }
    }
}
