/*
 * Disables the menu item while its action is handed to ViewUtils.runActionDelayed, and re-enables
 * it in the callback, so taps on a disabled item are ignored.
 */
package com.mellatro.ui.views.extensions

import android.view.MenuItem
import com.mellatro.ui.Action
import kotlinx.coroutines.GlobalScope

fun MenuItem.runClickAction(action: Action) {
    if (!isEnabled) return
    isEnabled = false
    ViewUtils.runActionDelayed(GlobalScope, action, 200) {
        isEnabled = true
    }
}
