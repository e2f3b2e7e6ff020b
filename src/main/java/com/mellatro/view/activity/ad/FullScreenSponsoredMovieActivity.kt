/*
 * Plays a sponsored video full screen with sound, starting from a playback position passed in by
 * the caller. start() puts the model, position, tab and start time into the Intent, and the
 * getters read them back, falling back to empty objects. Every onResume sets up the video source
 * again, and every onPause destroys the player. The call-to-action button either opens a web page
 * and logs an analytics event, or opens a news summary.
 */
package com.mellatro.view.activity.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.model.PickedSponsoredMovieModel
import com.mellatro.model.TabDto
import com.mellatro.model.valueobject.legacy.ActionType
import com.mellatro.tracking.action.impl.OpenLinkOnSponsoredMovie
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.news.NewsArguments
import kotlinx.android.synthetic.main.activity_fullscreen_sponsored_movie.*

class FullScreenSponsoredMovieActivity: ActivityBase() {
    
    // Starts as the launch position and is set to -1 by destroyVideo, so after the first pause,
    // prepareVideo seeks to -1 and no longer to the launch time.
    private var current: Long = 0
    
    // These getters read the Intent again on every access, so each use of model or tab
    // deserializes a fresh copy.
    private val position get() = intent.getIntExtra("position", 0)
    
    private val tab get() = intent.getSerializableExtra("tab") as? TabDto ?: TabDto()
    
    private val model get() = intent.getSerializableExtra("model") as? PickedSponsoredMovieModel ?: PickedSponsoredMovieModel()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_fullscreen_sponsored_movie)
        current = intent.getLongExtra("current", 0)
        initUIComponents()
    }
    
    override fun onResume() {
        super.onResume()
        // The player is set up again on every resume because onPause destroys it.
        prepareVideo()
    }
    
    override fun onPause() {
        destroyVideo()
        super.onPause()
    }
    
    private fun initUIComponents() {
        // Only an OPEN_LINK action with a non-empty link, or a READ_MORE action with a positive
        // newsId, does anything; any other action is ignored.
        sponsored_movie_view.onReadMore = {
            model.callToAction?.let { callToAction ->
                if (callToAction.type == ActionType.OPEN_LINK && !callToAction.link.isNullOrEmpty()) {
                    SimpleWebActivity.startActivityForResult(this, 1006, callToAction.link)
                    // A null tab userId is logged as -1; the trailing false is passed through to
                    // sendLog as given.
                    MellaTroApplication.getInstance().analytics.sendLog(OpenLinkOnSponsoredMovie(
                        tab.userId ?: -1,
                        position,
                        model.movieId
                    ), false)
                } else if (callToAction.type == ActionType.READ_MORE && callToAction.newsId > 0) {
                    // The news screen opens with both orderings set to score and the popular
                    // section shown.
                    val args = NewsArguments().apply {
                        orderAll = SortBy.SCORE
                        orderRecommend = SortBy.SCORE
                        isShowPopular = true
                    }
                    NewsSummaryActivity.start(this@FullScreenSponsoredMovieActivity, callToAction.newsId, args)
                }
            }
        }
        close.setOnClickListener {
            onBackPressed()
        }
    }
    
    private fun prepareVideo() {
        sponsored_movie_view.setPlayOnFullscreen(true)
        sponsored_movie_view.setVideoSource(
            tab,
            position,
            model.movieUrl,
            model.movieId,
            autoPlay = true,
            enableFullScreen = false,
            callToAction = model.callToAction,
            seekTo = current
        )
        sponsored_movie_view.unmute()
    }
    
    private fun destroyVideo() {
        current = -1
        sponsored_movie_view.destroy()
    }
    
    // These keys must stay equal to the literal strings the getters and onCreate read.
    companion object {

        private const val KEY_MODEL = "model"
        private const val KEY_CURRENT = "current"
        private const val KEY_POSITION = "position"
        private const val KEY_TAB = "tab"

        @JvmStatic
        fun start(activity: Activity, model: PickedSponsoredMovieModel, current: Long, position: Int, tab: TabDto) {
            val intent = Intent(activity.applicationContext, FullScreenSponsoredMovieActivity::class.java)
            intent.putExtra(KEY_MODEL, model)
            intent.putExtra(KEY_CURRENT, current)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_TAB, tab)
            activity.startActivity(intent)
        }

    }
    
}
