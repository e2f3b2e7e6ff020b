/*
 * Shows the pick comment dialog as a side effect and returns an empty Intent, so the caller gets
 * no screen to launch. The fragment is built from the DTO, given a light dialog theme and added
 * under the tag "pick_dialog" to the fragment manager of the hosting FragmentActivity.
 */
package com.mellatro.ui.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.mellatro.R
import com.mellatro.extensions.activityContext
import com.mellatro.model.dto.news.MoviePickDialogDto
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.pick.PickDialogFragmentLight

class MoviePickDialogRouter: Router<MoviePickDialogDto> {

    override fun route(context: Context, params: MoviePickDialogDto): Intent {
        val movieId = params.liveMovieId
        val comment = params.comment
        val commentPermission = params.commentPermission

        val fragment = PickDialogFragmentLight.createDialogFragment(comment, movieId, params.from, params.place, commentPermission)
        // setStyle has to run before the fragment is added, so the theme is in place when its
        // dialog is created.
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme)
        val transaction = (context.activityContext() as FragmentActivity)
            .supportFragmentManager
            .beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        transaction.add(fragment, "pick_dialog")
        // commitAllowingStateLoss lets the add go through even after the activity state is saved,
        // though the dialog may then be lost on restore.
        transaction.commitAllowingStateLoss()

        return Intent()
    }
}
