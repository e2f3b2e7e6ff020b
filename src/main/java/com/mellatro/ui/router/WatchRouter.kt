/*
 * Copies the id and name of a FeedQueryEntity into a new QueryDto, starts WatchActivity with it
 * and the pair's String, and returns an empty Intent.
 */
package com.mellatro.ui.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mellatro.comm.dto.QueryDto
import com.mellatro.model.entity.newsfeed.FeedQueryEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.view.activity.watch.WatchActivity

class WatchRouter : Router<Pair<FeedQueryEntity, String>> {
    override fun route(context: Context, params: Pair<FeedQueryEntity, String>): Intent {
        val watchQuery = QueryDto().apply {
            id = params.first.id
            name = params.first.name
        }
        // context is cast to Activity directly, without activityContext, so it must itself be an
        // Activity.
        WatchActivity.start(context as Activity, watchQuery, params.second)
        return Intent()
    }
}
