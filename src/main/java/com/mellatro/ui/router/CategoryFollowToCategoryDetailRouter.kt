/*
 * Starts the category detail screen for the theme directly, passing the pair's Boolean along, and
 * returns an empty Intent because the activity is already launched; the context must resolve to a
 * FragmentActivity.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.mellatro.extensions.activityContext
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.menu.CategoryDetailActivity

class CategoryFollowToCategoryDetailRouter : Router<Pair<ThemeEntity, Boolean>> {
    override fun route(context: Context, params: Pair<ThemeEntity, Boolean>): Intent {
        CategoryDetailActivity.start(
            context.activityContext() as FragmentActivity,
            params.first,
            params.second
        )
        return Intent()
    }
}
