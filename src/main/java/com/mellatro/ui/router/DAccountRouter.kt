/*
 * Returns the intent for DaccountActivity in SocialAuth.ToLogin mode; it takes no parameters and
 * needs the context to resolve to an Activity.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.constants.SocialAuth
import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.social.DaccountActivity

class DAccountRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        return DaccountActivity.intent(
            context.activityContext() as Activity,
            SocialAuth.ToLogin
        )
    }
}
