/*
 * Builds an explicit Intent for AdSettingsActivity without starting it, so the caller must launch
 * it.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.settings.AdSettingsActivity

class SystemPreferenceToAdSettingsRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent =
        Intent(context, AdSettingsActivity::class.java)
}
