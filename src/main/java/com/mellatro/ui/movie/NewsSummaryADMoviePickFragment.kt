/*
 * Plays one picked news movie that carries a video ad inside the news summary screen, and sends ad
 * progress logs at chosen whole seconds of playback. It is the view side of
 * NewsSummaryMoviePickPresenter: onViewCreated builds the presenter from the arguments, clicks and
 * a one-second position tick go to it, and the presenter calls back into the override methods to
 * start playback, show or hide the controller and premium overlay, and handle downloads. Two
 * SimpleTimer instances run side by side: one feeds the presenter the position, and the other,
 * started when playback begins, moves the seek bar and sends ad logs. adSendLogTimeList is the
 * shared state, a list of seconds whose logs are still due, each removed once sent. Arguments must
 * be set through newInstance before the view is created, since the lateinit models are read from
 * them.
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

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.RequestCode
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
import com.mellatro.live.AudioPlayerService
import com.mellatro.live.ConfirmDeleteDownloadedMovieDialogFragment
import com.mellatro.live.DownloadConfirmationDialogFragment
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.LivePremiumNaviDialogFragment
import com.mellatro.live.VideoPlayTimeMap
import com.mellatro.logic.AdLogic
import com.mellatro.logic.LiveMovieDownloadLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.Tracking
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickedVideoAdModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.live.MovieFooterMenuBottomSheet
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.NetworkUtils
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import com.mellatro.util.UrlUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.ExoVideoView
import com.mellatro.view.widget.dialog.Notice
import kotlinx.android.synthetic.main.fragment_news_summary_ad_movie_pick.*

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 動画選択画面。
 */
class NewsSummaryADMoviePickFragment : FragmentBase(),
    NewsSummaryMoviePickContract.View,
    ExoVideoView.TimerListener,
    ExoVideoView.TimerListenerImmediate {

    /** 動画の取得 */
    private lateinit var model: PickedLiveMovieModel

    /** ニュースの取得 */
    private lateinit var pickedNewsModel: PickedNewsModel

    /** 広告の詳細の取得 */
    private var videoAdModel: PickedVideoAdModel? = null

    /** 再生済みの経過時間 */
    internal var elapsedTime: Long = 0

    /** ニュースID */
    private var newsId: Int = 0

    /** プレゼンタ */
    private lateinit var presenter: NewsSummaryMoviePickPresenter

    /** コールバック */
    private var callbackListenr: NewsSummaryMoviePickCallback? = null

    /** ダウンロードモデルロジック */
    private lateinit var downloadedMovieModelLogic: DownloadMovieModelLogic

    /** ライブムービーダウンロードロジック */
    private var liveMovieDownloadLogic: LiveMovieDownloadLogic? = null

    /** ダウンロードトラッカー */
    private val downloadTracker by lazy {
        // Built on first access, which needs the fragment attached to an activity; it is handed to
        // the presenter in onViewCreated and also used directly by shouldStartDownload and
        // shouldRemoveDownload.
        NpDownloadTrackerImpl(requireActivity().applicationContext,
            MellaTroApplication.getInstance().exoDownloadManager)
    }

    private var freeViewableTime = 0L

    /**
     * Calls presenter.notifyOneSecTimer with the player position every 1000 ms; onViewCreated and
     * onResume start it and onPause stops it.
     */
    private val timer = SimpleTimer()

    /**
     * Kept apart from timer: onVideoPlay starts it to refresh the seek bar and send ad logs, and
     * pause, completion and onPause stop it.
     */
    private val videoTimer = SimpleTimer()

    private val sendAdTimeList = arrayListOf<Int>()

    /**
     * Cleared only after onResume has sought to a restored elapsedTime, so later resumes just
     * continue playback.
     */
    private var isFirstResumed = true

    /**
     * Set once the completion log is sent, so onVideoCompleted sends it at most once; the play
     * button clears it so a replay can send it again.
     */
    internal var isCompleted = false

    /**
     * Whole seconds at which an ad progress log is still due. It is seeded from the arguments and
     * rebuilt in updateSeek when empty, and each second is removed as its log goes out.
     */
    private var adSendLogTimeList: List<Int> = emptyList()

    private val twitterFacade by lazy { TwitterShareLogic() }

    /**
     * Called as a function in the share button listener, with this fragment and a ShareModel.
     */
    private val shareFacade by lazy { ShareLogic(twitterFacade) }

    /**
     * The host activity implements this and onAttach picks it up; the quality setting button calls
     * it.
     */
    interface NewsSummaryMoviePickCallback {
        fun onClickSingleMenu()
    }

    /**
     * Inflates into the container; a null container means no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_news_summary_ad_movie_pick)

    override fun onStart() {
        super.onStart()
        // Stops the background audio service so it does not play over this movie.
        AudioPlayerService.stop(requireContext())
    }

    override fun onPause() {
        // Pauses the player and halts both timers before the superclass pause, so no tick reaches
        // the presenter or sends an ad log while the fragment is not in front.
        pauseExoPlayer()
        stopOneSecTimer()
        videoTimer.stopTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startOneSecTimer()

        // 初回の再開時に再生途中だったらその位置へシークする
        if (isFirstResumed && elapsedTime > 0) {
            // seekToVideo also starts playback, so this branch needs no resumeExoPlayer; an
            // elapsedTime of 12500 resumes at 12.5 s.
            seekToVideo(elapsedTime)
            isFirstResumed = false
        } else {
            resumeExoPlayer()
        }

        // The controls fade out 4000 ms later, but only if the video is playing at that moment.
        delayHideController()
        downloadedMovieModelLogic.syncFileAndRealm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback leaves the listener null, and the quality
        // setting button then does nothing.
        if (context is NewsSummaryMoviePickCallback) {
            callbackListenr = context
        }
    }

    override fun onDetach() {
        callbackListenr = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Adds the keep-screen-on flag to the host window so the display stays awake during
        // playback.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 画面を縦にする
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //　初期化
        arguments?.let { args ->
            model = args.getSerializable(KEY_MODEL) as PickedLiveMovieModel
            pickedNewsModel = args.getSerializable(KEY_NEWS_MODEL) as PickedNewsModel
            // A null news id becomes 0, and the premium button passes that value on to
            // SubscribeParams.
            newsId = pickedNewsModel.news ?: 0
            // This is a safe cast, so a missing ad leaves videoAdModel null and the ad logs are
            // then sent with a null adInfo.
            videoAdModel = args.getSerializable(KEY_VIDEO_AD) as? PickedVideoAdModel
            elapsedTime = args.getLong(KEY_ELAPSED_TIME)

            val timeList = args.getIntegerArrayList(KEY_AD_TIME_LIST) ?: emptyList<Int>()
            adSendLogTimeList = timeList
            // The restored position in whole seconds: 12500 ms gives 12. If that second is in the
            // due list, its log is sent right away.
            val seek = (elapsedTime / 1000).toInt()
            if (adSendLogTimeList.contains(seek)) {
                AdLogic.getInstance().sendAdMovieProgressLog(videoAdModel?.news?.adInfo, seek, "comment", requireContext())
                // ログを取得しないようにリストから取り除く
                adSendLogTimeList -= seek
            }
        }

        // The presenter reads model, so it must be built after the arguments block; without
        // KEY_MODEL the lateinit stays unset and this line throws. The presenter gets its own
        // DownloadMovieModelLogic, separate from the field assigned next.
        presenter = NewsSummaryMoviePickPresenter(
            this,
            model,
            DownloadMovieModelLogic(requireContext()),
            NewsSummaryMoviePickPresenter.QualityPreference(requireContext()),
            DownloadManagerProgressObserver2(
                MellaTroApplication.getInstance().exoDownloadManager),
            NewsSummaryMoviePickPresenter.LiveMovieLogicWrapper(requireContext()),
            downloadTracker
        )
        downloadedMovieModelLogic = DownloadMovieModelLogic(requireContext())
        liveMovieDownloadLogic = LiveMovieDownloadLogic(requireContext())

        freeViewableTime = model.freeViewableSeconds

        presenter.onViewCreated()

        startOneSecTimer()

        seek_bar.updateSeekColor()

        // The tap goes to the presenter first, and then the current position is passed on through
        // onUpdateSeekTime.
        controller_bg.setOnClickListener {
            presenter.onClickControllerBg()
            // シーク時間を更新
            presenter.onUpdateSeekTime(video.currentPosition)
        }

        // On replay, emptying adSendLogTimeList makes updateSeek rebuild the whole list from the
        // duration. Clearing isCompleted lets the completion log go out again, so each playthrough
        // is logged afresh.
        play_controller.setOnClickListener {
            presenter.clickPlayButton()
            play_controller.gone()
            adSendLogTimeList = emptyList()
            isCompleted = false
        }

        quality_setting.setOnClickListener {
            callbackListenr?.onClickSingleMenu()
        }

        // Switches only between landscape and portrait, and any other requested orientation
        // becomes landscape; onConfigurationChanged then updates the icon.
        full_screen.setOnClickListener {
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        back_button.setOnClickListener {
            this@NewsSummaryADMoviePickFragment.activity?.onBackPressed()
        }

        // プレミアムボタンの初期化
        premium_button.setOnClickListener {
            // Opens the premium plan screen, tagged as coming from the movie news summary and
            // carrying the news id.
            val params = SubscribeParams.builder()
                .from(SubscribeParams.FROM.MOVIE_NEWS_SUMMARY)
                .news(newsId)
                .build()
            PremiumPlanActivity.start(requireActivity(), params)
        }

        // 共有ボタンの初期化
        url_share_icon.setOnClickListener {
            // The title falls back to empty text when the news has none; the URL carries inflow
            // parameters built for the current user from SelfLogic.
            val shareTitle = pickedNewsModel.title ?: ""
            val newsUrl = UrlUtils.getNewsUrlWithInflowLogParameters(false, pickedNewsModel, UserModel.convertFromUserEntity(SelfLogic.getInstance().self)).previewToProductionUrl()
            shareFacade(this@NewsSummaryADMoviePickFragment, ShareModel(shareTitle, newsUrl))
        }

        // ExoPlayerのtimerリスナーを登録
        video.setTimerListener(this)
        // The ad info is also kept on the view, and isSend and onVideoCompleted read it back from
        // there for each log.
        video.adInfo = videoAdModel?.news?.adInfo

        initVideoListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the superclass destroy.
        presenter.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the orientation now in effect: portrait shows the enter-fullscreen icon and
        // landscape the exit icon.
        val attr = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.drawable.exo_controls_fullscreen_enter
        } else {
            R.drawable.exo_controls_fullscreen_exit
        }
        full_screen.setImageResource(attr)
    }

    /**
     * Called when the footer menu returns BACKGROUND_PLAY in onActivityResult, and open to other
     * callers.
     */
    fun startAudioBackground() {
        presenter.clickMenuStartAudioBackground()
    }

    override fun confirmDownload() {
        // On a connection other than Wi-Fi, only a notice is shown and no download is offered. The
        // dialog result comes back through onActivityResult with REQUEST_CODE_MOVIE_DOWNLOAD.
        if (!isCreated()) return
        if (!NetworkUtils.isWifiConnected(requireContext())) {
            Notice.info(activity, R.string.wifi_recommendation)
        } else {
            DownloadConfirmationDialogFragment.show(
                this@NewsSummaryADMoviePickFragment,
                RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD,
                LiveDownloadableModel.of(model), parentFragmentManager)
        }
    }

    override fun togglePlayButton() {
        // Restarts from the start, because seekToVideo seeks to 0 and then plays.
        seekToVideo(0)
    }

    override fun showThumbnail(imageUrl: String) {
        thumbnail.load(imageUrl)
        thumbnail.show()
    }

    override fun hideThumbnail() {
        thumbnail.apply {
            animation = null
            hide()
        }
    }

    override fun startExoPlayerByHls(
        liveMovieModel: PickedLiveMovieModel,
        quality: LiveMovieLogic.Quality,
        playbackRate: LiveMovieLogic.PlayBackRateType
    ) {
        // getMovieUri picks the URL by quality from the fragment's own model; the liveMovieModel
        // argument is not read.
        video.setMovieUrl(getMovieUri(quality))
        video.switchPlayBackRate(playbackRate)
        updatePlayStatus()
    }

    override fun startExoPlayerByDownloadedFile(
        downloadedMovieModel: DownloadLiveMovieModel,
        playbackRate: LiveMovieLogic.PlayBackRateType
    ) {
        // Legacy downloads play from their local file path; other downloads play from their stored
        // url.
        if (downloadedMovieModel.isLegacyResource) {
            video.setLegacyLocalFileUri(Uri.fromFile(File(downloadedMovieModel.filePath)), true)
        } else {
            video.setMovieUrl(downloadedMovieModel.url)
        }
        video.switchPlayBackRate(playbackRate)
        updatePlayStatus()
    }

    override fun updateMovieQuality(quality: LiveMovieLogic.Quality) {
        video.updateHlsUri(getMovieUri(quality), true)
    }

    override fun videoRelease() {
        video.release()
    }

    override fun notifyDeleteDownloadMovie() {
        Notice.alert(requireActivity(), getString(R.string.live_schedule_delete_movie))
    }

    override fun shouldStartDownload(downloadableModel: LiveDownloadableModel) {
        // activity!! throws if the fragment is detached; the last argument tells the tracker
        // whether the device is on a cellular connection.
        downloadTracker.toggleDownload(
            activity!!,
            downloadableModel,
            "",
            requireContext().isConnectingCellular()
        )
    }

    override fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        downloadTracker.removeDownload(downloadLiveMovieModel)
    }

    /**
     * Maps each quality to one of the model's URLs. SOUND uses soundUrl, so updateLiveMovieQuality
     * shows the thumbnail for it.
     */
    private fun getMovieUri(quality: LiveMovieLogic.Quality) =
        when (quality) {
            LiveMovieLogic.Quality.AUTO -> model.movieUrl
            LiveMovieLogic.Quality.HIGH -> model.movieUrlHigh
            LiveMovieLogic.Quality.LOW -> model.movieUrlLow
            LiveMovieLogic.Quality.SOUND -> model.soundUrl
        }

    /**
     * When the view exists, the play controller always gets the replay drawable, whatever the
     * playback state.
     */
    private fun updatePlayStatus() {
        if (!isCreated()) return
        play_controller.setImageDrawable(R.drawable.ic_again_medium)
    }

    override fun showPremiumNavi(freeViewableSeconds: Long) {
        // The value is handled as milliseconds: 30000 is tracked as 30 seconds. A value above 0
        // picks the on-demand premium title, and 0 or less picks the plain one.
        Tracking.showFreeViewableOverlay(
            model.id,
            TimeUnit.MILLISECONDS.toSeconds(freeViewableSeconds)
        )
        val res = if (freeViewableSeconds > 0) R.string.ondemand_premium_title else R.string.premium_title
        premium_title.text = getText(res)
        // The premium button is enabled only after the 800 ms fade has finished and the view still
        // exists, and only then is the presenter told.
        ViewAnimation.fadeIn(context, determineDisplayTarget(), 0L, DURATION_PREMIUM_OVERLAY_ANIMATION) {
            if (isCreated().not()) return@fadeIn
            premium_button?.apply {
                isEnabled = true
            }
            presenter.onShowPremiumNavi()
        }
    }

    override fun showQualitySetting() {
        quality_setting.show()
    }

    override fun hideQualitySetting() {
        quality_setting.gone()
    }

    /**
     * Shared movies use the share background and all others the premium background;
     * showPremiumNavi and hidePremiumNavi both call this, so they fade the same view.
     */
    private fun determineDisplayTarget() = if (model.viewableType == LiveMovieViewableType.SHARE) {
        viewable_share_bg
    } else {
        premium_bg
    }

    private fun startOneSecTimer() {
        // Each tick checks the view first, since a tick may fire after the view is gone.
        timer.startTimer(1000) {
            if (!isCreated()) return@startTimer
            presenter.notifyOneSecTimer(video.currentPosition)
        }
    }

    fun updateLiveMovieQuality(quality: LiveMovieLogic.Quality) {
        presenter.updateQuality(quality)
        // A sound-only quality has no picture, so the movie image is shown in its place; any other
        // quality hides it.
        if (quality.isSoundOnly()) {
            thumbnail.load(model.imageUrl)
            thumbnail.show()
        } else {
            thumbnail.apply {
                animation = null
                hide()
            }
        }
    }

    fun updateMoviePlayBackRate(playbackRate: LiveMovieLogic.PlayBackRateType) {
        // The rate is stored in Preferences before it is applied to the running player.
        Preferences.setMoviePlayBackRate(requireContext(), playbackRate)
        video.switchPlayBackRate(playbackRate)
    }

    private fun stopOneSecTimer() {
        timer.stopTimer()
    }

    override fun updateSeek() {
        // Runs only while playing, so a paused player neither moves the bar nor rebuilds the log
        // list.
        if (!video.isPlaying) return
        val total = video.duration
        // Whenever the list is empty and the duration is known, it is rebuilt from the duration in
        // whole seconds; 95000 ms passes 95.
        if (adSendLogTimeList.isEmpty() && total > 0) {
            // 再生時間に応じたサーバにログを送信する時間をセットする
            adSendLogTimeList = CalcAdSendLogTime().getSendTimeList((total / 1000).toInt())
        }
        // The progress fraction: 30000 of 120000 ms gives 0.25.
        seek_bar.updateSeek(video.currentPosition.toFloat() / video.duration)
        setMovieDuration(total)
    }

    /**
     * Example: 125000 ms is 125 s, minute 2 and second 5, shown as 02:05. Minutes are not capped,
     * so 3725 s shows 62:05. A negative duration leaves the label as it was.
     */
    private fun setMovieDuration(duration: Long) {
        if (duration < 0) return
        val totalSeconds = duration / 1000
        val minute = totalSeconds / 60
        val second = totalSeconds - minute * 60
        if (!isCreated()) return
        movie_duration.text =
            requireContext().getString(
                R.string.movie_pick_countdown_timer,
                minute.format(2),
                second.format(2)
            )
    }

    /**
     * The position is in milliseconds and is tracked in seconds; the button is disabled only after
     * the fade-out ends.
     */
    override fun hidePremiumNavi(position: Long) {
        if (!isCreated()) return
        Tracking.hideFreeViewableOverlay(
            model.id,
            TimeUnit.MILLISECONDS.toSeconds(position)
        )
        ViewAnimation.fadeOut(context, determineDisplayTarget()) {
            if (!isCreated()) return@fadeOut
            premium_button?.apply {
                isEnabled = false
            }
            presenter.onHidePremiumNavi()
        }
    }

    override fun pauseExoPlayer() {
        // Like resumeExoPlayer and seekToVideo, this returns early once the view is gone, since
        // the presenter can call it late.
        if (!isCreated()) return
        video.pause()
    }

    override fun updateSeekTime(currentMs: Long) {
        // The hour part is subtracted and not shown, so the label gives minutes and seconds within
        // the hour: 3725000 ms is 3725 s, hour 1, 125 s left, minute 2 and second 5, shown as
        // 02:05.
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(currentMs)
        val hour = totalSeconds / 3600
        val remainedHour = totalSeconds - hour * 3600
        val minute = TimeUnit.SECONDS.toMinutes(remainedHour)

        val remainedMinute = remainedHour - minute * 60
        val second = remainedMinute
        seek_time.text =
            requireContext().getString(
                R.string.movie_pick_countdown_timer,
                minute.format(2),
                second.format(2)
            )
    }

    override fun resumeExoPlayer() {
        if (!isCreated()) return
        video.play()
    }

    override fun seekToVideo(seekTime: Long) {
        if (!isCreated()) return
        video.seekTo(seekTime)
        video.play()
    }

    override fun showController() {
        // All four controls are made visible before the container fades in, and the presenter
        // hears of it only when the fade ends.
        updatePlayStatus()
        play_controller.show()
        quality_setting.show()
        full_screen.show()
        back_button.show()
        ViewAnimation.fadeIn(context, controller_container) {
            presenter.onShowController()
        }
    }

    override fun delayHideController() {
        // Handler() binds to the looper of the calling thread; the check inside covers the view
        // being gone after the 4000 ms delay.
        Handler().postDelayed({
            if (!isCreated()) return@postDelayed
            hideController()
        }, DURATION_VIDEO_CONTROLLER)
    }

    override fun hideController() {
        // A paused or stopped video keeps its controls, so nothing happens unless the video is
        // playing.
        if (!video.isPlaying) return
        ViewAnimation.fadeOut(context, controller_container) {
            play_controller.gone()
            quality_setting.gone()
            full_screen.gone()
            back_button.gone()
            presenter.onHideController()
        }
    }

    override fun delayPlayProgress() {
        // For 1500 ms the progress indicator takes the place of the play button, then the two swap
        // back and the icon is set to replay.
        ViewAnimation.fadeOut(context, play_controller, null)
        ViewAnimation.fadeIn(context, play_progress, null)
        Handler().postDelayed({
            if (!isCreated()) return@postDelayed
            ViewAnimation.fadeIn(context, play_controller, null)
            ViewAnimation.fadeOut(context, play_progress, null)
            updatePlayStatus()
        }, DURATION_SEEK_INIT_ANIMATION)
    }

    fun clickMenuDeleteDownloadMovie() {
        presenter.clickDeleteDownloadMovie()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // REQUEST_CODE_MOVIE_MENU is the footer menu bottom sheet. After any choice, the sheet
            // tagged "footer_menu" is dismissed.
            resultCode == Activity.RESULT_OK && requestCode == RequestCode.REQUEST_CODE_MOVIE_MENU -> {
                // The extra is cast without a null check, so this branch relies on the sheet
                // returning a Menu in its data.
                val menu = data?.getSerializableExtra("bottom_sheet_result") as MovieFooterMenuBottomSheet.Menu
                when (menu) {
                    MovieFooterMenuBottomSheet.Menu.BACKGROUND_PLAY -> startAudioBackground()
                    // Download goes through the presenter. Delete first asks for confirmation, and
                    // that answer comes back under REQUEST_CODE_DELETE_DOWNLOADED_MOVIE.
                    MovieFooterMenuBottomSheet.Menu.DOWNLOAD -> presenter.startDownloadDialogIfNeeded(LiveDownloadableModel.of(model))
                    MovieFooterMenuBottomSheet.Menu.DELETE -> {
                        ConfirmDeleteDownloadedMovieDialogFragment.show(this,
                            RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE,
                            model.id,
                            parentFragmentManager)
                    }
                    else -> {
                        // noop
                    }
                }

                val fragment = parentFragmentManager.findFragmentByTag("footer_menu") as? MovieFooterMenuBottomSheet
                fragment?.dismiss()
            }
            // Handled for any result code; the extra must hold a PlayBackRateType.
            requestCode == RequestCode.REQUEST_CODE_PLAYBACK_RATE -> updateMoviePlayBackRate(data?.getSerializableExtra("playback_menu_result") as LiveMovieLogic.PlayBackRateType)
        }

        // REQUEST_CODE_MOVIE_DOWNLOAD is the download confirmation (see confirmDownload) and
        // REQUEST_CODE_DELETE_DOWNLOADED_MOVIE the delete confirmation. Both act only on RESULT_OK
        // with a non-null data intent.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD) {
            presenter.startDownload(LiveDownloadableModel.of(model))
        }
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE) {
            presenter.deleteDownloadedMovie(LiveDownloadableModel.of(model))
        }
    }
    override fun showAlreadyDownloaded() {
        if (!isCreated()) return
        Notice.alert(requireActivity(), getString(R.string.live_schedule_already_downloaded))
    }

    /**
     * Here and in showUnknownError the model argument is not used, and only a fixed message is
     * shown.
     */
    override fun showCapacityNotEnough(downloadedMovieModel: DownloadLiveMovieModel) {
        if (!isCreated()) return
        Notice.alert(requireActivity(), getString(R.string.live_schedule_not_enough_storage))
    }

    override fun showUnknownError(downloadedMovieModel: DownloadLiveMovieModel) {
        if (!isCreated()) return
        Notice.alert(requireActivity(), getString(R.string.live_schedule_download_error))
    }

    /**
     * Opens the same dialog with the same request code as the footer menu delete, but uses the
     * downloaded model's movie id.
     */
    override fun showConfirmDeleteDownloadMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        ConfirmDeleteDownloadedMovieDialogFragment.show(
            this,
            RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE,
            downloadedMovieModel.liveMovieId,
            parentFragmentManager)
    }

    override fun startBackgroundAudio(downloadedMovieModel: DownloadLiveMovieModel?) {
        if (!isCreated()) return

        val activity = requireActivity()
        // 再生時間を受け渡しし、動画停止
        VideoPlayTimeMap.put(model.id, video.currentPosition)
        // The player is released only after its position is saved under the model id above.
        video.release()

        // The host must be a NewsSummaryActivity, because it is cast and finished once the service
        // has started, which closes this screen.
        if (downloadedMovieModel != null) {
            AudioPlayerService.startAction(
                activity,
                model,
                downloadedMovieModel.filePath,
                true,
                newsId)
        } else {
            AudioPlayerService.startAction(activity, model, null, true, newsId)
        }
        (activity as NewsSummaryActivity).finish()
    }

    override fun showPremiumNaviDialog() {
        if (!isCreated()) return

        val activity = requireActivity()
        // Uses the activity's fragment manager, not this fragment's parent manager.
        val fragmentManager = activity.supportFragmentManager
        LivePremiumNaviDialogFragment.show(model, fragmentManager, LivePremiumNaviDialogFragment.DescriptionType.BACKGROUND)

    }

    /**
     * Each call sends at most the log for the second that is due, plus the second-0 log when it
     * was missed. Seconds at or past the whole-second total are left to onVideoCompleted: a 30500
     * ms duration gives a total of 30, so second 30 is not sent here.
     */
    private fun sendLogIfNeeded(currentPosition: Long, duration: Long, adInfo: String?) {
        if (!video.isPlaying) return
        val seek = (currentPosition / 1000).toInt()
        val total = (duration / 1000).toInt()
        if (adSendLogTimeList.contains(seek) && seek < total) {
            // 1秒目で0秒のログが未送信なら、0秒のログも送信する
            if ((seek - 1 == 0) && adSendLogTimeList.contains(0)) {
                AdLogic.getInstance().sendAdMovieProgressLog(adInfo, 0, "comment", requireContext())
                // ログを取得しないようにリストから取り除く
                adSendLogTimeList -= 0
            }
            AdLogic.getInstance().sendAdMovieProgressLog(adInfo, seek, "comment", requireContext())
            // ログを取得しないようにリストから取り除く
            adSendLogTimeList -= seek
        }
    }

    /**
     * The parameters are ignored; the label uses the view's own current position.
     */
    override fun notify(currentPosition: Long, duration: Long, adInfo: String?, adTimeList: List<Int>) {
        updateSeekTime(video.currentPosition)
    }

    override fun isSend(currentPosition: Long, duration: Long, adInfo: String?) {
        // Position, duration and ad info are read from the view, not from the arguments passed in.
        sendLogIfNeeded(video.currentPosition, video.duration, video.adInfo)
    }

    private fun initVideoListener() {
        video.setVideoListener(object : ExoVideoView.OnVideoListener{
            override fun onVideoIdling(videoView: ExoVideoView) {}

            override fun onVideoLoading(exoVideoView: ExoVideoView) {
            }
            override fun onVideoPrepared(exoVideoView: ExoVideoView) {
            }
            override fun onVideoPlay(exoVideoView: ExoVideoView) {
                // The first tick runs with no delay, then every 1000 ms. It uses its own timer
                // instance, separate from startOneSecTimer, and onPause, onVideoPause and
                // onVideoCompleted stop it.
                videoTimer.immedidateStartTimer(0,1000) {
                    updateSeek()
                    isSend(exoVideoView.currentPosition, exoVideoView.duration, exoVideoView.adInfo)
                }
            }
            override fun onVideoPause(exoVideoView: ExoVideoView) {
                videoTimer.stopTimer()
            }
            override fun onVideoError(exoVideoView: ExoVideoView) {
            }
            override fun onVideoCompleted(exoVideoView: ExoVideoView) {
                // The play button comes back after the fade, so the user can replay.
                ViewAnimation.fadeIn(context, controller_container) {
                    play_controller.show()
                }
                val total = video.duration
                // 終了時の秒数で完了ログを一度だけ送信する
                val seek = (total/1000).toInt()
                val elapsedTimeSecond = (elapsedTime/1000).toInt()
                // Example: a duration of 30500 ms gives seek 30; with elapsedTime 0, 0 < 30 holds
                // and the log goes out with second 30. A restored elapsedTime at or past the end
                // stops the send, and isCompleted blocks a repeat until the play button clears it.
                if (elapsedTimeSecond < seek && !isCompleted) {
                    // 送信済みフラグ
                    isCompleted = true
                    AdLogic.getInstance().sendAdMovieProgressLog(video.adInfo, seek, "comment", requireContext())
                }
                // Stops both the view's own timer and videoTimer so no more ticks log after the
                // end; the elapsedTime reset that follows keeps a restored position from blocking
                // the completion log on replay.
                video.stopTimer()
                videoTimer.stopTimer()
                // 終わった時点でelapsedTimeを0にリセットする
                elapsedTime = 0
            }
        })
    }

    companion object {
        /**
         * Lengths in milliseconds for the premium overlay fade, the controller auto-hide delay and
         * the play progress swap.
         */
        private const val DURATION_PREMIUM_OVERLAY_ANIMATION = 800L
        private const val DURATION_VIDEO_CONTROLLER = 4000L
        private const val DURATION_SEEK_INIT_ANIMATION = 1500L
        // ARGUMENT
        private const val KEY_MODEL = "model"
        /**
         * Bundle keys that newInstance writes and onViewCreated reads, so both must use the same
         * keys.
         */
        private const val KEY_NEWS_MODEL = "newsModel"
        private const val KEY_VIDEO_AD = "video-ad"
        private const val KEY_ELAPSED_TIME = "elapsed-time"
        private const val KEY_AD_TIME_LIST = "ad-time-list"

        /**
         * elapsedTime is in milliseconds and sendAdTimeList holds the whole seconds still to be
         * logged; the ad model is stored non-null here but read back with a safe cast.
         */
        @JvmStatic
        fun newInstance(model: PickedLiveMovieModel,
                        news: PickedNewsModel,
                        videoAdModel: PickedVideoAdModel,
                        elapsedTime: Long,
                        sendAdTimeList: ArrayList<Int>): NewsSummaryADMoviePickFragment {
            val fragment = NewsSummaryADMoviePickFragment()
            val args = Bundle()
            args.putSerializable(KEY_MODEL, model)
            args.putSerializable(KEY_NEWS_MODEL, news)
            args.putSerializable(KEY_VIDEO_AD, videoAdModel)
            args.putLong(KEY_ELAPSED_TIME, elapsedTime)
            args.putIntegerArrayList(KEY_AD_TIME_LIST, sendAdTimeList)
            fragment.arguments = args
            return fragment
        }
    }
}
