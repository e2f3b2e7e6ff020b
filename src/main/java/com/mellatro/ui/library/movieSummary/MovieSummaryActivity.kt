/*
 * Opens the series summary screen and hosts its fragment. start sends an analytics event and a
 * Facebook app event, then launches the activity with the series id and movie id as extras.
 * onCreate restores the Pikkel-backed ids, reads the extras only on first creation, and puts a new
 * MovieSummaryFragment built from those ids into the container. The fragment calls back through
 * onInitToolbarBackButton so that its toolbar becomes the action bar.
 */
package com.mellatro.ui.library.movieSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.facebook.appevents.AppEventsConstants
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.tracking.action.impl.OpenMovieSeries
import com.mellatro.view.activity.ActivityBase

/**
 * 動画のサマリ画面
 */
class MovieSummaryActivity : ActivityBase(), MovieSummaryFragment.InitToolbarBackButtonListener,
    Pikkel by PikkelDelegate() {

    /**
     * Both ids are Pikkel state, so saveInstanceState and restoreInstanceState carry them across
     * recreation; 0 is the value when nothing was passed or restored.
     */
    private var movieSeriesId by state(0)
    private var movieId by state(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initArguments: on recreation the restored ids are the ones used, because
        // initArguments then leaves them alone.
        restoreInstanceState(savedInstanceState)

        setContentView(R.layout.activity_movie_summary)

        initArguments(savedInstanceState)

        val fragment = MovieSummaryFragment.create(movieSeriesId, movieId)
        // The fragment is replaced on every onCreate, including recreation, and
        // commitAllowingStateLoss lets the transaction run even after state has been saved, in
        // which case it may be lost.
        supportFragmentManager.beginTransaction().apply {
            replace(com.mellatro.legacy.R.id.container, fragment)
        }.commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveInstanceState(outState)
    }

    override fun onInitToolbarBackButton(toolbar: Toolbar, isShowHome: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(isShowHome)
        supportActionBar?.setHomeButtonEnabled(isShowHome)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // When coming from a Activity, this will be called
            movieSeriesId = intent.getIntExtra(KEY_SERIES_ID, 0)
            movieId = intent.getIntExtra(KEY_ID, 0)
        }
    }

    companion object {
        private const val KEY_SERIES_ID = "KEY_SERIES_ID"
        private const val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(context: Context, movieSeriesId: Int, movieId: Int = 0, from: String) {
            // ロガ
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenMovieSeries(
                    movieSeriesId,
                    from,
                    UserLogic.getInstance().selfAttribute.isPaid,
                    UserLogic.getInstance().selfAttribute.isTemporary,
                    UserLogic.getInstance().selfAttribute.isVerified
                )
            )

            // Facebook
            Bundle()
                .apply {
                    // The content id is the series id with an s in front, for example series 42
                    // gives s42.
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "s$movieSeriesId")
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                }
                .also { ThirdPartyTracker.getInstance().trackByFacebookWithBundle(context, it) }

            val intent = Intent(context, MovieSummaryActivity::class.java).apply {
                putExtra(KEY_SERIES_ID, movieSeriesId)
                putExtra(KEY_ID, movieId)
            }
            context.startActivity(intent)
        }
    }
}
