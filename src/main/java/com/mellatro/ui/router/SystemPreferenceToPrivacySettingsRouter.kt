/*
 * Returns an explicit Intent for PrivacySettingsActivity without starting it, so the caller of
 * route must launch it.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.settings.PrivacySettingsActivity

class SystemPreferenceToPrivacySettingsRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        return Intent(context, PrivacySettingsActivity::class.java)
    }
}
