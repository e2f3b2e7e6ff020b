/*
 * Starts the user screen for the user id in params, tagged as coming from like history, and
 * returns an empty Intent since the launch has already happened.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.user.UserActivity

class LikeHistoryToUserRouter : Router<Int> {
    override fun route(context: Context, params: Int): Intent {
        UserActivity.start(context, params, ScreenNameType.LIKE_HISTORY_VIEW.name)
        return Intent()
    }
}
