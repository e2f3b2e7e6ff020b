/*
 * Returns an explicit Intent for EditMuteActivity without starting it, so launching is left to the
 * caller of route.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.settings.EditMuteActivity

class SystemPreferenceToEditMuteRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        return Intent(context, EditMuteActivity::class.java)
    }
}
