/*
 * Returns an explicit intent for the download movie list screen, built from the given context as
 * is, with no parameters.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.menu.DownloadMovieListActivity

class CommunityArchiveToDownloadMovieListRouter : Router<Unit> {
    override fun route(context: Context, params: Unit): Intent {
        return Intent(context, DownloadMovieListActivity::class.java)
    }
}
