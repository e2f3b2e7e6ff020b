/*
 * Opens the font selection notice directly on the hosting Activity and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.view.widget.dialog.Notice

class SystemPreferenceToFontSizeSettingsRouter: Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        // activityContext(context) must resolve to an Activity, or the cast fails.
        Notice.showFontSelect(activityContext(context) as Activity, null)
        return Intent()
    }
}
