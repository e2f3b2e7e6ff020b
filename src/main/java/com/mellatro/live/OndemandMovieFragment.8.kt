package com.mellatro.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.Logger
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.setImageDrawable
import com.mellatro.extensions.show
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.LiveMovieLogic.Quality
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.PlaybackEvent
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.ChangeMoviePlaybackRate
import com.mellatro.tracking.action.impl.ChangeMovieQuality
import com.mellatro.tracking.action.impl.MovieViewTapFullScreenButton
import com.mellatro.tracking.action.impl.ToggleFullScreenButton
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.MovieFooterMenuBottomSheet
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.ViewUtils
import com.mellatro.view.animation.ViewAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View, CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    companion object {
        /**
         * Passed to MovieFooterMenuBottomSheet so its result can be told apart by key; the three
         * values must stay distinct.
         */
        const val QUALITY_REQUEST_KEY = 1021
        const val PLAY_BACK_REQUEST_KEY = 1022
        const val MIN_15_REQUEST_KEY = 1023
    }

    @Inject
    lateinit var analytics: Analytics
    private lateinit var model: PickedLiveMovieModel
    private lateinit var viewModel: OndemandMovieViewModel
    private lateinit var liveStatusDto: LiveStatusDto

    /**
     * Null means the movie is streamed rather than played from a download.
     */
    private var downloadedMovieModel: DownloadLiveMovieModel? = null

    private var currentMovieUri: String? = null

    private val playbackEvent: Flow<PlaybackEvent> = viewModel.playbackEvent

    private var seekBarTopMargin: Int = 0

    private fun delayPlayProgress() {
        if (!isResumed) return
        // The controller is chosen from the requested orientation, which handleScreenSizeChange
        // sets, not from the current configuration.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            delayPlayProgress(binding.playControllerLand)
        } else {
            delayPlayProgress(binding.playController)
        }
    }

    // Shows the progress indicator in place of the controller for a moment, then restores the controller
    private fun delayPlayProgress(controller: View) {
        if (!isResumed) return
        ViewAnimation.fadeOut(context, controller, null)
        ViewAnimation.fadeIn(context, binding.playProgress, null)
        // The 1500 ms delay can outlast the fragment being resumed, so the callback checks
        // isResumed again before touching views.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isResumed) return@postDelayed
            ViewAnimation.fadeIn(context, controller, null)
            ViewAnimation.fadeOut(context, binding.playProgress, null)
            updatePlayStatus()
        }, 1500L)
    }

    private fun updatePlayStatus() {
        if (!isCreated()) return
        if (isMoviePlaying()) {
            binding.playController.setImageDrawable(R.drawable.ic_player_pause)
            binding.playControllerLand.setImageDrawable(R.drawable.ic_player_pause)
        } else {
            binding.playController.setImageDrawable(R.drawable.ic_player_play)
            binding.playControllerLand.setImageDrawable(R.drawable.ic_player_play)
        }
    }

    private fun updateLiveMovieQuality(quality: LiveMovieLogic.Quality) {
        analytics.sendLog(
            ChangeMovieQuality(
                liveMovieId,
                quality.name,
                UserLogic.instance.isPaidUser(),
                UserLogic.instance.isTemporary()
            )
        )
        // Sound-only playback has no picture, so the thumbnail stands in for the video.
        if (quality.isSoundOnly) {
            BindingConversions.bindImageUrl(
                binding.thumbnail,
                model.imageUrl ?: "")
            Logger.d("Glide4対応")
            binding.thumbnail.show()
        } else {
            binding.thumbnail.animation = null
            binding.thumbnail.hide()
        }
        // A downloaded movie is not switched to another HLS stream, so only the thumbnail and
        // navigation change for it.
        if (downloadedMovieModel == null) {
            binding.video.updateHlsUri(
                getMovieUri(quality),
                true,
                isViewable(binding.video.currentPosition)
            )
        }
        updatePremiumNavi()
    }

    private fun updateMoviePlayBackRate(playbackRate: LiveMovieLogic.PlayBackRateType) {
        Preferences.setMoviePlayBackRate(requireContext(), playbackRate)
        analytics.sendLog(
            ChangeMoviePlaybackRate(
                liveMovieId,
                playbackRate.name,
                UserLogic.instance.isPaidUser(),
                UserLogic.instance.isTemporary()
            )
        )
        binding.video.switchPlayBackRate(playbackRate)
        updatePremiumNavi()
    }

    /**
     * Also stores the chosen URI in currentMovieUri. A null quality uses the same URI as HEIGH;
     * any URI may be null if the model has none.
     */
    private fun getMovieUri(quality: LiveMovieLogic.Quality?): String? {
        return when (quality) {
            null, Quality.HEIGH -> { model.movieUrl }
            Quality.LOW -> { model.movieUrlHigh }
            Quality.MIN -> { model.movieUrlLow }
            Quality.SOUND -> { model.soundUrl }
        }.also { currentMovieUri = it }
    }

    private fun initQualityMenu() {
        binding.qualitySetting.setOnClickListener {
            val isCast = parentActLazy.isCastConnected()
            MovieFooterMenuBottomSheet.newInstance(
                this,
                model.id,
                LiveRoomStatusType.ON_DEMAND,
                QUALITY_REQUEST_KEY,
                PLAY_BACK_REQUEST_KEY,
                MIN_15_REQUEST_KEY,
                MovieFooterMenuBottomSheet.Attribute.Builder()
                    .onlyAudio(model.movieSeries?.onlyAudio ?: false).build(),
                isCast
            ).show(parentFragmentManager, "footer_menu")
        }
    }

    private fun initObserver() {
        // Collecting in the view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            playbackEvent.collect(PlaybackEventCollector(this@OndemandMovieFragment))
        }
        viewModel.replacePickedModel.observe(viewLifecycleOwner) {
            // Arguments are replaced only while resumed; values arriving at other times are
            // dropped.
            if (!isResumed) return@observe
            parentActLazy.replaceArguments(it, ScreenNameType.MOVIE_VIEW)
        }
    }

    private fun setSeekContainerMargin() {
        // Zero means the margin has not been measured yet; once set, later calls skip the layout
        // listener.
        if (seekBarTopMargin != 0) return
        ViewUtils.setOnceOnGlobalLayoutListener(binding.videoParent) {
            val frameLayoutParams = binding.seekContainer.layoutParams as CoordinatorLayout.LayoutParams
            // Puts the seek bar 112 dp above the bottom of the video, e.g. a 600 px video at 2x
            // density gives 600 - 224 = 376 px.
            seekBarTopMargin = binding.videoParent.height - PixelCalculator.dpToPixel(112)
            frameLayoutParams.topMargin = seekBarTopMargin
            binding.seekContainer.layoutParams = frameLayoutParams

            // The comment sheet may take only the space below the video.
            val movieCommentMaxHeight = binding.baseContainer.height - binding.videoParent.height
            binding.moviePickCommentBottomSheet.setMaxHeight(movieCommentMaxHeight)
        }
    }

    private fun initPremiumNavigation() {
        binding.premiumBg.gone()
        if (SelfLogic.instance.isFreeTrialEnabled) {
            binding.premiumButton.setText(R.string.ondemand_premium_button_trial)
        }
        binding.premiumButton.setOnClickListener {
            startPremiumPlanActivity()
        }
    }

    private fun initBizDNavigation() {
        binding.bizdBg.gone()
        binding.wantButton.setOnClickListener {
            viewModel.postWant()
        }
    }

    private fun initScreenSizeChange() {
        // Audio-only series have no video to enlarge or cast, so size and cast controls are
        // hidden. Otherwise only the size buttons are shown; cast button visibility is left
        // unchanged.
        if (model.movieSeries?.onlyAudio == true) {
            binding.screenSizeChangeButton.gone()
            binding.screenSizeChangeButtonLand.gone()
            binding.mediaRouteButton.gone()
            binding.mediaRouteButtonLand.gone()
            binding.castPlayController.gone()
        } else {
            binding.screenSizeChangeButton.show()
            binding.screenSizeChangeButtonLand.show()
        }
    }

    internal fun handleScreenSizeChange() {
        val act = requireActivity()
        // Toggles by the requested orientation; the layout itself switches in
        // onConfigurationChanged.
        if (act.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            analytics.sendLog(
                ToggleFullScreenButton(liveMovieId, liveStatusDto.status.name, "off"),
                false
            )
        } else {
            // The pick layout is hidden before going landscape.
            binding.moviePickCommentBottomSheet.hidePickLayout()
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            analytics.sendLog(
                ToggleFullScreenButton(liveMovieId, liveStatusDto.status.name, "on"),
                false
            )
        }
        // Sent on every tap, in addition to the on/off toggle log above.
        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapFullScreenButton(liveMovieId)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations other than portrait and landscape leave the layout unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> changeToDefaultScreen()
            Configuration.ORIENTATION_LANDSCAPE -> changeToFullScreen()
        }
    }

}
