/*
 * Starts UserActivity immediately from an Int and String pair in the same way as
 * TopicToUserRouter, and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.user.UserActivity

class UserRouter : Router<Pair<Int, String>> {
    override fun route(context: Context, params: Pair<Int, String>): Intent {
        UserActivity.start(context, params.first, params.second)
        return Intent()
    }
}
