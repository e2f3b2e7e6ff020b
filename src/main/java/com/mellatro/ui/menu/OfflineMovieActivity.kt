/*
 * Hosts offline playback of a downloaded movie: the model comes from the launch intent, an
 * OfflineMovieFragment is added under the tag "offline", and picture-in-picture and leave-hint
 * callbacks go to a shared view model and to that fragment. The shared view model can close the
 * screen through shouldFinish.
 */
package com.mellatro.ui.menu

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.mellatro.R
import com.mellatro.bus.event.LiveMovieActivityOpenEvent
import com.mellatro.live.AudioPlayerService
import com.mellatro.live.LiveMovieSharedViewModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.coroutines.CoroutineBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineMovieActivity : Hilt_OfflineMovieActivity() {

    private val model: DownloadLiveMovieModel by lazy {
        // Read on first access, and the cast throws if the extra is missing, so launch through
        // start, which writes this key.
        intent.getSerializableExtra(DOWNLOAD_MOVIE_MODEL) as DownloadLiveMovieModel
    }

    private val liveMovieSharedViewModel: LiveMovieSharedViewModel by viewModels()

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        liveMovieSharedViewModel.onPictureInPictureModeChanged(
            isInPictureInPictureMode,
            newConfig,
        )
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so background audio stops each time this screen becomes visible
        // again.
        AudioPlayerService.stop(applicationContext)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        // Uses the tag set in onCreate, and if no such fragment exists the call is skipped.
        val fragment =
            supportFragmentManager.findFragmentByTag("offline") as? OfflineMovieFragment
        fragment?.onUserLeaveHint()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoroutineBus.send(LiveMovieActivityOpenEvent())
        setContentView(R.layout.activity_offline_movie)
        // Added only on first creation, because after recreation the fragment manager restores the
        // existing fragment; commitNow attaches it before the setup below.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                com.mellatro.legacy.R.id.container,
                OfflineMovieFragment.newInstance(model),
                "offline"
            )
            .commitNow()

        liveMovieSharedViewModel.onCreate()
        // Only a true value finishes the activity, and false is ignored.
        liveMovieSharedViewModel.shouldFinish.observe(this) { onShowPipPermission ->
            if (!onShowPipPermission) {
                return@observe
            }
            finish()
        }
    }

    companion object {

        private const val DOWNLOAD_MOVIE_MODEL = "download_movie"
        @JvmStatic
        fun start(
            activity: FragmentActivity,
            model: DownloadLiveMovieModel
        ) {
            val intent = Intent(activity, OfflineMovieActivity::class.java)
            intent.putExtra(DOWNLOAD_MOVIE_MODEL, model)
            activity.startActivity(intent)
        }
    }
}
