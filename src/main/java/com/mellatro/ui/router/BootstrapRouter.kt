/*
 * Returns the intent that opens the bootstrap screen; it takes no parameters, and the context must
 * resolve to an Activity for the cast to succeed.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.main.BootstrapActivity

class BootstrapRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        return BootstrapActivity.intent(context.activityContext() as Activity)
    }
}
