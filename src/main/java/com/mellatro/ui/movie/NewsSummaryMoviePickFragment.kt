/*
 * Shows one picked news movie or audio clip in an embedded player with its own overlay controls, a
 * seek bar with preview images, a premium overlay, and share and download actions. The fragment is
 * the passive View of NewsSummaryMoviePickPresenter. User input and a one-second timer tick go to
 * the presenter, which calls back through the contract methods to start playback, move the seek
 * bar, show or hide controls and overlays, and report download results. Both models must arrive
 * through the newInstance arguments before onViewCreated builds the presenter. Bottom-sheet and
 * dialog choices come back through onActivityResult, keyed by request code. Leaving for background
 * audio saves the position, releases the player and finishes the host activity.
 */
package com.mellatro.ui.movie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.constants.RequestCode
import com.mellatro.event.live.LiveCommentRefreshEvent
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.load
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.setImageDrawable
import com.mellatro.extensions.show
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.live.AudioPlayerService
import com.mellatro.live.ConfirmDeleteDownloadedMovieDialogFragment
import com.mellatro.live.DownloadConfirmationDialogFragment
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.LivePremiumNaviDialogFragment
import com.mellatro.live.VideoPlayTimeMap
import com.mellatro.logic.LiveMovieDownloadLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.Tracking
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.UserModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.ShareModel
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.live.MovieFooterMenuBottomSheet
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.ImageUtils
import com.mellatro.util.NetworkUtils
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import com.mellatro.util.UrlUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.dialog.Notice

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_news_summary_movie_pick.*

class NewsSummaryMoviePickFragment : FragmentBase(), NewsSummaryMoviePickContract.View {

    // Host contract picked up in onAttach; the host activity only becomes the listener when it
    // implements this interface.
    interface NewsSummaryMoviePickCallback {
        fun onClickMenu()
    }

    // News id taken from pickedNewsModel.news in onViewCreated, falling back to 0 when that is
    // null; it is passed to the premium plan screen and the audio service.
    private var newsId: Int = 0
    private lateinit var pickedNewsModel: PickedNewsModel
    private lateinit var model: PickedLiveMovieModel

    // Drives the one-second tick to the presenter; it is started in onViewCreated and onResume and
    // stopped in onPause.
    private val timer = SimpleTimer()
    private val twitterFacade by lazy { TwitterShareLogic() }
    private val shareFacade by lazy { ShareLogic(twitterFacade) }

    private var isFirstResumed: Boolean = false
    // Copied from model.freeViewableSeconds in onViewCreated.
    private var freeViewableTime: Long = 0L

    private lateinit var downloadedMovieModelLogic: DownloadMovieModelLogic
    private lateinit var liveMovieDownloadLogic: LiveMovieDownloadLogic
    private lateinit var presenter: NewsSummaryMoviePickPresenter

    // Built lazily because it needs an attached activity for its application context. The same
    // instance is given to the presenter and used here to start and remove downloads.
    private val downloadTracker by lazy {
        NpDownloadTrackerImpl(requireActivity().applicationContext, MellaTroApplication.getInstance().exoDownloadManager)
    }

    // Null while detached or when the host does not implement the callback, so any use must be
    // null-safe.
    private var callbackListener: NewsSummaryMoviePickCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container the safe call returns null and the fragment gets no view, so
        // onViewCreated is never called.
        return container?.inflate(R.layout.fragment_news_summary_movie_pick)
    }

    override fun onStart() {
        super.onStart()

        // Stops any background audio service before this fragment's own player starts playing in
        // onResume.
        AudioPlayerService.stop(requireContext())
    }

    override fun onPause() {
        // The player is paused and the tick stopped before super.onPause, so no presenter tick
        // runs while the fragment is paused.
        pauseExoPlayer()
        stopOneSecTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The timer is restarted on every resume because onPause stops it.
        startOneSecTimer()

        // setup ExoPlayer
        resumeExoPlayer()
        // isFirstResumed starts false, so the first resume leaves the controls up for
        // DURATION_VIDEO_CONTROLLER (4000 ms) and sets the flag. Every later resume hides them at
        // once, and hideController does nothing while the player is paused.
        if (isFirstResumed) {
            hideController()
        } else {
            delayHideController()
            isFirstResumed = true
        }

        // Runs on every resume, so download state is checked again after the user returns from
        // elsewhere.
        downloadedMovieModelLogic.syncFileAndRealm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NewsSummaryMoviePickCallback) {
            callbackListener = context
        }
    }

    override fun onDetach() {
        callbackListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the screen awake and locks portrait while this player is shown; full_screen later
        // switches the requested orientation.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // If arguments are null, model and pickedNewsModel stay uninitialized and the next read of
        // model throws, so the fragment must be built with newInstance.
        arguments?.let {
            model = it.getSerializable(KEY_MODEL) as PickedLiveMovieModel
            pickedNewsModel = it.getSerializable(KEY_NEWS_MODEL) as PickedNewsModel
            newsId = pickedNewsModel.news ?: 0
        }

        // The presenter gets its own DownloadMovieModelLogic instance, separate from
        // downloadedMovieModelLogic below. It shares downloadTracker with this fragment.
        presenter = NewsSummaryMoviePickPresenter(
            this,
            model,
            DownloadMovieModelLogic(requireContext()),
            NewsSummaryMoviePickPresenter.QualityPreference(requireContext()),
            DownloadManagerProgressObserver2(MellaTroApplication.getInstance().exoDownloadManager),
            NewsSummaryMoviePickPresenter.LiveMovieLogicWrapper(requireContext()),
            downloadTracker
        )

        downloadedMovieModelLogic = DownloadMovieModelLogic(requireContext())
        liveMovieDownloadLogic = LiveMovieDownloadLogic(requireContext())
        freeViewableTime = model.freeViewableSeconds

        // The presenter starts work only after all listeners' dependencies exist; it may call back
        // into startExoPlayerByHls or startExoPlayerByDownloadedFile from here.
        presenter.onViewCreated()
        startOneSecTimer()

        // Audio-only items cannot go full screen, so the toggle is removed; showController keeps
        // the same rule.
        if (model.onlyAudio) {
            full_screen.gone()
        }

        // All seek-bar gestures and state changes are handed to the presenter, which decides when
        // to seek and when to call seekToVideo.
        seek_bar.setOnStartTrackingTouch { presenter.onStartTrackingTouch() }
        seek_bar.setOnUpdateSeekTimeListener { presenter.onUpdateSeekTime(it) }
        seek_bar.setOnStopTrackingTouch { presenter.onStopTrackingTouch(it) }
        seek_bar.setOnSeekBarStateListener { presenter.onSeekBarStateChange(it) }
        controller_bg.setOnClickListener { presenter.onClickControllerBg() }
        play_controller.setOnClickListener { presenter.clickPlayButton() }
        // The three request codes come back through onActivityResult: REQUEST_CODE_MOVIE_MENU
        // carries a menu choice and REQUEST_CODE_PLAYBACK_RATE a playback rate.
        quality_setting.setOnClickListener { _ ->
            MovieFooterMenuBottomSheet
                    .newInstance(
                            this,
                            model.id,
                            LiveRoomStatusType.ON_DEMAND,
                            RequestCode.REQUEST_CODE_MOVIE_MENU,
                            RequestCode.REQUEST_CODE_MOVIE_QUALITY,
                            RequestCode.REQUEST_CODE_PLAYBACK_RATE,
                            MovieFooterMenuBottomSheet.Attribute.Builder().onlyAudio(model.onlyAudio).build()
                    )
                    .show(parentFragmentManager, "footer_menu")
        }
        // Toggles between portrait and landscape by reading the current requested orientation;
        // onConfigurationChanged then swaps the icon.
        full_screen.setOnClickListener { _ ->
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        back_button.setOnClickListener {
            activity?.onBackPressed()
        }

        // Opens the premium plan screen tagged with MOVIE_NEWS_SUMMARY as the source and the
        // current newsId.
        premium_button.setOnClickListener { _ ->
            val params = SubscribeParams.builder().from(SubscribeParams.FROM.MOVIE_NEWS_SUMMARY).news(newsId).build()
            PremiumPlanActivity.start(requireActivity(), params)
        }

        // Shares the news title, or an empty string when it is null, together with the news URL.
        // The URL carries inflow parameters for the current user and is passed through
        // previewToProductionUrl.
        url_share_icon.setOnClickListener { _ ->
            shareFacade(
                    this,
                    ShareModel(
                            pickedNewsModel.title.orEmpty(),
                            UrlUtils.getNewsUrlWithInflowLogParameters(
                                    false,
                                    pickedNewsModel,
                                    UserModel.convertFromUserEntity(SelfLogic.getInstance().self)
                            ).previewToProductionUrl()
                    )
            )
        }

        // After rewinding, the shown time is updated and a LiveCommentRefreshEvent with the new
        // position is posted on the bus. Fast forward below does not post one.
        live_button_rewind.setOnClickListener {
            video.rewind()
            updateSeekTime(video.currentPosition)
            BusHolder.getBus().post(LiveCommentRefreshEvent(video.currentPosition))
        }

        live_button_skip.setOnClickListener {
            video.fastForward()
            updateSeekTime(video.currentPosition)
        }

        // Posts the starting position once so comment subscribers sync when the view is first
        // created.
        BusHolder.getBus().post(LiveCommentRefreshEvent(video.currentPosition))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is torn down after the fragment's own destroy.
        presenter.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the new orientation: portrait shows the enter-fullscreen icon and landscape shows
        // the exit icon.
        val imageResource = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.drawable.exo_controls_fullscreen_enter
        } else {
            R.drawable.exo_controls_fullscreen_exit
        }
        full_screen.setImageResource(imageResource)
    }

    // Public entry for background play; it is also used by the footer-menu BACKGROUND_PLAY result.
    fun startAudioBackground() = presenter.clickMenuStartAudioBackground()

    /* コントローラ操作 */
    private fun getMovieUri(quality: LiveMovieLogic.Quality?) = when (quality) {
        // Maps a quality to its URL field; a null quality falls to model.movieUrl, the same as
        // AUTO.
        LiveMovieLogic.Quality.HIGH -> model.movieUrlHigh
        LiveMovieLogic.Quality.LOW -> model.movieUrlLow
        LiveMovieLogic.Quality.SOUND -> model.soundUrl
        LiveMovieLogic.Quality.AUTO -> model.movieUrl
        else -> model.movieUrl
    }

    private fun updatePlayStatus() {
        // Guarded because the timer and delayed handlers can call this after the view is gone.
        if (!isCreated) return
        if (video.isPlaying) {
            play_controller.setImageDrawable(R.drawable.exo_controls_pause)
        } else {
            play_controller.setImageDrawable(R.drawable.exo_controls_play)
        }
    }

    // Chooses which overlay view the premium navi uses: SHARE-viewable movies use
    // viewable_share_bg and every other type uses premium_bg. Show and hide both call this, so
    // they act on the same view.
    private fun determineDisplayTarget() = when (model.viewableType) {
        LiveMovieViewableType.SHARE -> viewable_share_bg
        else -> premium_bg
    }

    fun updateLiveMovieQuality(quality: LiveMovieLogic.Quality) {

        // The presenter switches the stream first. A sound-only quality then shows the still image
        // over the player, and any other quality clears the image's animation and hides it.
        presenter.updateQuality(quality)
        if (quality.isSoundOnly()) {
            thumbnail.load(model.imageUrl)
            thumbnail.show()
        } else {
            thumbnail.animation = null
            thumbnail.hide()
        }
    }

    fun updateMoviePlayBackRate(playbackRate: LiveMovieLogic.PlayBackRateType) {
        // The rate is saved in Preferences before it is applied, so it persists beyond this
        // player.
        Preferences.setMoviePlayBackRate(requireContext(), playbackRate)
        video.switchPlayBackRate(playbackRate)
    }


    /* 定期タイマー */
    private fun startOneSecTimer() {
        // Every 1000 ms the current position is passed to the presenter, which drives seek-bar
        // updates and the premium overlay. Ticks after the view is destroyed are dropped.
        timer.startTimer(1000) {
            if (!isCreated) return@startTimer
            presenter.notifyOneSecTimer(video.currentPosition)
        }
    }

    private fun stopOneSecTimer() {
        timer.stopTimer()
    }

    companion object {
        // キー
        private const val KEY_MODEL = "model"
        private const val KEY_NEWS_MODEL = "newsModel"

        /**
         * Milliseconds the controls stay up before delayHideController hides them.
         */
        private const val DURATION_VIDEO_CONTROLLER = 4000L
        /**
         * Milliseconds the progress indicator replaces the play button in delayPlayProgress.
         */
        private const val DURATION_SEEK_INIT_ANIMATION = 1500L
        /**
         * Fade-in length of the premium overlay in showPremiumNavi.
         */
        private const val DURATION_PREMIUM_OVERLAY_ANIMATION = 800L

        @JvmStatic
        fun newInstance(model: PickedLiveMovieModel, news: PickedNewsModel): NewsSummaryMoviePickFragment {
            val fragment = NewsSummaryMoviePickFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_MODEL, model)
            bundle.putSerializable(KEY_NEWS_MODEL, news)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun updateSeek() {
        // While paused the seek bar and duration text are left unchanged.
        if (!video.isPlaying) return
        val duration = video.duration
        seek_bar.updateProgress(duration, video.currentPosition, video.bufferedPosition)
        setMovieDuration(duration)
    }

    private fun setMovieDuration(duration: Long) {
        // A negative duration is skipped, so nothing is written until the player reports a length.
        if (duration < 0) { return }

        // Splits milliseconds into hours, minutes and seconds, but only minutes and seconds are
        // formatted. For example, 754000 ms gives d = 754, h = 0, m = 12 and s = 34, which are
        // passed as "12" and "34".
        val d = duration / 1000
        val h = d / 3600
        val m = (d - h * 3600) / 60
        val s = d - h * 3600 - m * 60
        if (isCreated(this)) {
            movie_duration.text = requireContext().getString(R.string.movie_pick_countdown_timer, m.format(2), s.format(2))
        }
    }

    override fun pauseExoPlayer() {
        if (isCreated(this)) {
            video.pause()
        }
    }

    override fun resumeExoPlayer() {
        if (isCreated(this)) {
            video.play()
        }
    }

    override fun togglePlayButton() {
        // Chooses the action from the player's current state, then refreshes the icon to match.
        if (video.isPlaying) pauseExoPlayer() else resumeExoPlayer()
        updatePlayStatus()
    }

    override fun seekToVideo(seekTime: Long) {
        if (isCreated(this)) {
            video.seekTo(seekTime)
            // Playback always restarts after a seek, even if it was paused before.
            video.play()
        }
    }

    override fun showController() {
        if (model.onlyAudio) {
            full_screen.gone()
        } else {
            full_screen.show()
        }

        updatePlayStatus()

        play_controller.show()
        live_button_rewind.show()
        live_button_skip.show()
        quality_setting.show()
        back_button.show()

        // The presenter learns the controls are visible only when the fade-in ends, not when it
        // starts.
        ViewAnimation.fadeIn(context, controller_container, ViewAnimation.OnAnimationEndListener { presenter.onShowController() })
        ViewAnimation.fadeIn(context, seek_bar, ViewAnimation.OnAnimationEndListener { })
    }

    override fun delayHideController() {
        // Handler() binds to the calling thread's looper. The isCreated check drops the hide if
        // the view was destroyed during the 4000 ms wait.
        Handler().postDelayed({
            if (!isCreated) return@postDelayed
            hideController()
        }, DURATION_VIDEO_CONTROLLER)
    }

    override fun hideController() {
        // Controls stay visible while paused, so the user can always reach play.
        if (!video.isPlaying) return

        // The buttons are set to gone only after the fade-out finishes, and the presenter is told
        // at that point.
        ViewAnimation.fadeOut(context, controller_container, ViewAnimation.OnAnimationEndListener {
            play_controller.gone()
            live_button_rewind.gone()
            live_button_skip.gone()
            quality_setting.gone()
            full_screen.gone()
            back_button.gone()
            presenter.onHideController()
        })
        ViewAnimation.fadeOut(context, seek_bar, ViewAnimation.OnAnimationEndListener { })
    }

    // Replaces the play button with the progress indicator for DURATION_SEEK_INIT_ANIMATION (1500
    // ms), then swaps back and refreshes the play icon; the delayed part is skipped if the view is
    // gone.
    override fun delayPlayProgress() {
        ViewAnimation.fadeOut(context, play_controller, null)
        ViewAnimation.fadeIn(context, play_progress, null)
        Handler().postDelayed({
            if (!isCreated) return@postDelayed
            ViewAnimation.fadeIn(context, play_controller, null)
            ViewAnimation.fadeOut(context, play_progress, null)
            updatePlayStatus()
        }, DURATION_SEEK_INIT_ANIMATION)
    }

    override fun showPremiumNavi(freeViewableSeconds: Long) {
        // The argument is converted as milliseconds for tracking: 30000 is reported as 30.
        Tracking.showFreeViewableOverlay(model.id, TimeUnit.MILLISECONDS.toSeconds(freeViewableSeconds))

        // A positive value picks the on-demand title; zero or less picks the plain premium title.
        val overlayTitleId = if (freeViewableSeconds > 0) {
            R.string.ondemand_premium_title
        } else {
            R.string.premium_title
        }
        premium_title.text = getText(overlayTitleId)

        // premium_button is enabled only after the overlay has fully faded in. hidePremiumNavi
        // disables it again, so it is clickable only while the overlay shows.
        ViewAnimation.fadeIn(context, determineDisplayTarget(), 0, DURATION_PREMIUM_OVERLAY_ANIMATION, ViewAnimation.OnAnimationEndListener {
            if (!isCreated) { return@OnAnimationEndListener }
            premium_button?.isEnabled = true
            presenter.onShowPremiumNavi()
        })
        ViewAnimation.fadeIn(context, seek_bar, ViewAnimation.OnAnimationEndListener { })
    }

    override fun showQualitySetting() {
        quality_setting.show()
    }

    override fun hideQualitySetting() {
        quality_setting.gone()
    }

    override fun hidePremiumNavi(position: Long) {
        if (isCreated(this)) {
            // The position is converted from milliseconds to seconds for tracking before the
            // overlay fades out.
            Tracking.hideFreeViewableOverlay(model.id, TimeUnit.MILLISECONDS.toSeconds(position))

            ViewAnimation.fadeOut(context, determineDisplayTarget(), ViewAnimation.OnAnimationEndListener {
                if (!isCreated) { return@OnAnimationEndListener }
                premium_button?.isEnabled = false
                presenter.onHidePremiumNavi()
            })
        }
    }

    override fun updateSeekTime(currentMs: Long) {
        // Same split as setMovieDuration: 754000 ms shows minutes "12" and seconds "34", and hours
        // are not shown.
        val d = currentMs / 1000
        val h = d / 3600
        val m = (d - h * 3600) / 60
        val s = d - h * 3600 - m * 60

        seek_time.text = requireContext().getString(R.string.movie_pick_countdown_timer, m.format(2), s.format(2))
    }

    override fun showThumbnail(imageUrl: String) {
        thumbnail.load(imageUrl)
        thumbnail.show()
    }

    override fun hideThumbnail() {
        // The animation is cleared before hiding so a running animation does not leave the view
        // visible.
        thumbnail.animation = null
        thumbnail.hide()
    }

    override fun startExoPlayerByHls(liveMovieModel: PickedLiveMovieModel, quality: LiveMovieLogic.Quality, playbackRate: LiveMovieLogic.PlayBackRateType) {

        // The stream URL follows the chosen quality through getMovieUri, then the saved playback
        // rate is applied.
        video.setMovieUrl(getMovieUri(quality))
        video.switchPlayBackRate(playbackRate)

        /* EXOの上部のシークバーに画像を反映させるため */
        if (model.onlyAudio) {
            // Audio-only items show a blurred image at 0.8 alpha with the cover art on
            // audioThumbnail.
            seek_bar.setHlsUri("http://localhost")
            ImageUtils.getInstance().loadBlur(thumbnail, model.imageUrl, false, 300,  2, Priority.HIGH)
            thumbnail.alpha = 0.8f
            audioThumbnail.load(model.coverImageUrl)
        } else {
            // Video items take seek-bar preview frames from the thumbnail stream of the passed
            // model. The still image is shown only for a sound-only quality.
            seek_bar.setHlsUri(liveMovieModel.thumbnailMovieUrl)
            audioThumbnail.gone()

            if (quality.isSoundOnly()) {
                val imageUrl = model.imageUrl
                thumbnail.load(imageUrl)
                thumbnail.show()
            } else {
                thumbnail.animation = null
                thumbnail.hide()
            }
        }
        updatePlayStatus()
    }

    override fun startExoPlayerByDownloadedFile(downloadedMovieModel: DownloadLiveMovieModel, playbackRate: LiveMovieLogic.PlayBackRateType) {
        // Legacy downloads play the local file at filePath; newer ones play from the stored URL.
        if (downloadedMovieModel.isLegacyResource) {
            video.setLegacyLocalFileUri(Uri.fromFile(File(downloadedMovieModel.filePath)), true)
        } else {
            video.setMovieUrl(downloadedMovieModel.url)
        }

        video.switchPlayBackRate(playbackRate)

        /* EXOの上部のシークバーに画像を反映させるため */

        if (model.onlyAudio) {
            seek_bar.setHlsUri("http://localhost")
            audioThumbnail.load(model.coverImageUrl)
        } else {
            // For video the seek bar takes preview frames from the downloaded file itself.
            seek_bar.setHlsUri(Uri.fromFile(File(downloadedMovieModel.filePath)).toString())
            audioThumbnail.gone()
            thumbnail.load(model.imageUrl)
        }
        updatePlayStatus()
    }

    override fun updateMovieQuality(quality: LiveMovieLogic.Quality) {
        // Swaps the stream to the URL for the new quality on the running player.
        video.updateHlsUri(getMovieUri(quality), true)
    }

    override fun videoRelease() {
        video.release()
    }

    override fun confirmDownload() {
        // Off Wi-Fi only a notice is shown and no dialog opens. If the view is not created,
        // nothing is shown.
        if (!isCreated) return
        if (!NetworkUtils.isWifiConnected(requireContext())) {
            Notice.info(activity, R.string.wifi_recommendation)
            return
        }
        DownloadConfirmationDialogFragment.show(
                this,
                RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD,
                LiveDownloadableModel.of(model),
                parentFragmentManager
        )
    }

    override fun shouldStartDownload(downloadableModel: LiveDownloadableModel) {
        // needConfirmNetwork is true while on a cellular connection.
        downloadTracker.toggleDownload(activity as Activity, downloadableModel, needConfirmNetwork = requireContext().isConnectingCellular())
    }

    override fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        // Removal goes through the same tracker that started the download.
        downloadTracker.removeDownload(downloadLiveMovieModel)
    }

    override fun notifyDeleteDownloadMovie() {
        Notice.alert(requireActivity(), getString(R.string.live_schedule_delete_movie))
    }

    override fun showPremiumNaviDialog() {
        // The dialog is shown through the activity's fragment manager, not parentFragmentManager.
        if (!isCreated(this)) { return }

        requireActivity().supportFragmentManager.let { fragmentManager ->
            LivePremiumNaviDialogFragment.show(
                    model,
                    fragmentManager,
                    LivePremiumNaviDialogFragment.DescriptionType.BACKGROUND
            )
        }
    }

    fun clickMenuDeleteDownloadMovie() {
        // Public entry that lets the presenter decide whether to confirm the deletion of the
        // downloaded copy.
        presenter.clickDeleteDownloadMovie()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_MOVIE_MENU is the footer menu started from quality_setting. On RESULT_OK the
        // "bottom_sheet_result" extra must be present, because the cast to a non-null Menu throws
        // on null.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.REQUEST_CODE_MOVIE_MENU) {
            val result = data?.getSerializableExtra("bottom_sheet_result") as MovieFooterMenuBottomSheet.Menu

            // Footer-menu choices other than these three are ignored.
            when (result) {
                MovieFooterMenuBottomSheet.Menu.BACKGROUND_PLAY -> startAudioBackground()
                MovieFooterMenuBottomSheet.Menu.DOWNLOAD -> presenter.startDownloadDialogIfNeeded(LiveDownloadableModel.of(model))
                MovieFooterMenuBottomSheet.Menu.DELETE -> ConfirmDeleteDownloadedMovieDialogFragment.show(this, RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE, model.id, parentFragmentManager)
                else -> {
                }
            }
            // After any handled choice the footer sheet is found by the "footer_menu" tag it was
            // shown with and dismissed; the safe cast skips this if it is already gone.
            val footerMenu = parentFragmentManager.findFragmentByTag("footer_menu") as? MovieFooterMenuBottomSheet
            footerMenu?.dismiss()
        }

        // The playback-rate result is taken regardless of resultCode, and the cast to a non-null
        // rate throws if the "playback_menu_result" extra is absent.
        if (requestCode == RequestCode.REQUEST_CODE_PLAYBACK_RATE) {
            val result = data?.getSerializableExtra("playback_menu_result") as LiveMovieLogic.PlayBackRateType
            updateMoviePlayBackRate(result)
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            // REQUEST_CODE_MOVIE_DOWNLOAD is the download confirmation started in confirmDownload.
            // The download starts only on RESULT_OK with non-null data.
            if (requestCode == RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD) {
                presenter.startDownload(LiveDownloadableModel.of(model))
            }
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            // 録画削除ダイアログ
            if (requestCode == RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE) {
                // Deletion runs only on RESULT_OK with non-null data, whether the dialog came from
                // the footer menu or from showConfirmDeleteDownloadMovie.
                presenter.deleteDownloadedMovie(LiveDownloadableModel.of(model))
            }
        }
    }

    override fun showAlreadyDownloaded() {
        // Each download notice is skipped when the view is not created.
        if (isCreated(this)) {
            Notice.alert(requireActivity(), getString(R.string.live_schedule_already_downloaded))
        }
    }

    override fun showCapacityNotEnough(downloadedMovieModel: DownloadLiveMovieModel) {
        if (isCreated(this)) {
            Notice.alert(requireActivity(), getString(R.string.live_schedule_not_enough_storage))
        }
    }

    override fun showUnknownError(downloadedMovieModel: DownloadLiveMovieModel) {
        if (isCreated(this)) {
            Notice.alert(requireActivity(), getString(R.string.live_schedule_download_error))
        }
    }

    override fun showConfirmDeleteDownloadMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        // Uses the downloaded record's liveMovieId, while the footer-menu DELETE uses model.id;
        // both return through REQUEST_CODE_DELETE_DOWNLOADED_MOVIE.
        ConfirmDeleteDownloadedMovieDialogFragment.show(this, RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE, downloadedMovieModel.liveMovieId, parentFragmentManager)
    }

    override fun startBackgroundAudio(downloadedMovieModel: DownloadLiveMovieModel?) {
        if (isCreated(this)) {
            val activity = requireActivity()

            // 位置
            VideoPlayTimeMap.put(model.id, video.currentPosition)
            // The position is stored in VideoPlayTimeMap under model.id before release, because
            // release drops the player's state.
            video.release()
            // Passes the downloaded file path when a download exists, otherwise null, together
            // with newsId. The host is cast to NewsSummaryActivity and finished, so any other host
            // throws here.
            downloadedMovieModel?.let {
                AudioPlayerService.startAction(activity, model, it.filePath, true, newsId)
            } ?: kotlin.run {
                AudioPlayerService.startAction(activity, model, null, true, newsId)
            }
            (activity as NewsSummaryActivity).finish()
        }
    }
}
