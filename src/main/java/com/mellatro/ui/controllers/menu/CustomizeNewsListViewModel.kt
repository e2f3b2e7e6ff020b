/*
 * Turns a tap on a customize-news menu entry into a MenuCustomizeNewsOpenEventType posted on
 * CoroutineBus. The event carries the same CustomizeNewsType that was tapped, so listeners on the
 * bus decide which screen to open.
 */
package com.mellatro.ui.controllers.menu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.mellatro.model.FeatureToggle
import com.mellatro.model.valueobject.CustomizeNewsType
import com.mellatro.model.valueobject.type.MenuCustomizeNewsOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

class CustomizeNewsListViewModel @Inject constructor(
    private val savedState: SavedStateHandle,

    private val featureToggle: FeatureToggle
) : ViewModel() {

    /**
     * The send is wrapped in the Action that this returns, and is built from the tapped type.
     */
    fun onClickMenu(type: CustomizeNewsType) = Action {
        // Only four types post an event. Any other value falls into the empty else branch and is
        // ignored.
        when (type) {
            CustomizeNewsType.FOLLOW_CATEGORY -> CoroutineBus.send(MenuCustomizeNewsOpenEventType(CustomizeNewsType.FOLLOW_CATEGORY))
            CustomizeNewsType.FOLLOW_USER -> CoroutineBus.send(MenuCustomizeNewsOpenEventType(CustomizeNewsType.FOLLOW_USER))
            CustomizeNewsType.FOLLOW_KEYWORD -> CoroutineBus.send(MenuCustomizeNewsOpenEventType(CustomizeNewsType.FOLLOW_KEYWORD))
            CustomizeNewsType.CATEGORY_DISPLAY_PREFERENCE -> CoroutineBus.send(MenuCustomizeNewsOpenEventType(CustomizeNewsType.CATEGORY_DISPLAY_PREFERENCE))
            else -> {
            }
        }
    }
}
