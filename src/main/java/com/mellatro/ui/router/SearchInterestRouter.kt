/*
 * Returns the Intent for the interest search screen, built from the resolved Activity; nothing is
 * started here, and the Unit parameter carries no data.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.mellatro.extensions.activityContext
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.mynews.SearchInterestActivity

import kotlin.Unit

class SearchInterestRouter: Router<Unit> {

    override fun route(context: Context, params: Unit): Intent {
        val intent = SearchInterestActivity.intent(context.activityContext() as Activity)
        return intent
    }
}
