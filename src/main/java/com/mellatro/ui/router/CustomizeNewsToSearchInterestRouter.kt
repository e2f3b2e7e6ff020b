/*
 * Starts the search interest screen right away from the context's activity and returns an empty
 * Intent, since the launch has already happened; it takes no parameters.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.mynews.SearchInterestActivity

class CustomizeNewsToSearchInterestRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        SearchInterestActivity.start(context.activityContext() as Activity)
        return Intent()
    }
}
