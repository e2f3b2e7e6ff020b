/*
 * Starts UserActivity at once for the given Int, tagged with the TOPIC_POST_REACTION_MEMBER_VIEW
 * screen name, and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.user.UserActivity

class TopicPostLikedUserListToUserRouter : Router<Int> {
    override fun route(context: Context, params: Int): Intent {
        UserActivity.start(context, params, ScreenNameType.TOPIC_POST_REACTION_MEMBER_VIEW.name)
        return Intent()
    }
}
