/*
 * Returns the Intent for the premium book contents screen and passes the String parameter straight
 * through; the context must resolve to an Activity.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.premium.PremiumContentsBookActivity

class PremiumBookContentsRouter: Router<String> {

    override fun route(context: Context, params: String): Intent {
        return PremiumContentsBookActivity.intent(context.activityContext() as Activity, params)
    }
}
