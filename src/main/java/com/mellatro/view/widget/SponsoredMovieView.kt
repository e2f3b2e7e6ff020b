/*
 * Plays a sponsored video in an ExoVideoView and records viewing milestones and the last position
 * in an application-wide cache keyed by tab and movie URL. setVideoSource stores the source,
 * resets the player and seeks to a given or cached position. Scroll callbacks lazily initialise
 * the player and start muted autoplay. Play events start a 500 ms timer that records the start,
 * 25, 50, 75 and completion marks, each at most once per tab and URL. Taps on the video, the play
 * button or read-more lead to a replay, a fullscreen handoff or onReadMore, and destroy saves the
 * position before releasing the player.
 */
package com.mellatro.view.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.CallToAction
import com.mellatro.model.TabDto
import com.mellatro.model.valueobject.video.MoviePlayModeType
import com.mellatro.util.NetworkUtils
import com.mellatro.util.SimpleTimer
import com.mellatro.util.message.Actions

/**
 * 広告動画の再生・ログを取り扱う専用クラス
 */
class SponsoredMovieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * With the default of -1, setVideoSource finds no positive seek value and restores the
         * cached position instead.
         */
        const val UNDEFINED_SEEK_POSITION = (-1).toLong()
    }

    // private property
    private var tab = TabDto()
    private var position: Int = 0
    private var autoPlay = false
    private var enableFullScreen: Boolean = false
    private var callToAction: CallToAction? = null
    /**
     * Manual play permission, assigned true in this class only when the user taps to play.
     */
    private var _allowedToPlay = false
    private val timer: SimpleTimer
    private var movieUrl = ""
    private var movieId = 0
    private val video: ExoVideoView
    private val playStart: ImageView
    private val readMore: TextView
    private var playOnFullScreen: Boolean = false

    // public property
    var onFullScreen: ((Long) -> Unit)? = null
    var onReadMore: (() -> Unit)? = null

    /**
     * Fetched from the application on every access, so progress and marks are shared across views
     * and kept outside this view.
     */
    private val cache: AdapterBindSponsoredMovieCache
        get() {
            return MellaTroApplication.getInstance().getSponsoredMovieCache()
        }

    /**
     * Without fullscreen, autoplay is always allowed. Otherwise the play-mode setting decides:
     * ALWAYS gives true, WIFI gives true only while on Wi-Fi, and any other mode gives false.
     */
    private val canAutoPlay: Boolean
        get() {
            if (!enableFullScreen) return true
            return when (SelfLogic.getInstance().getSettings().moviePlayMode) {
                MoviePlayModeType.ALWAYS -> true
                MoviePlayModeType.WIFI -> NetworkUtils.isWifiConnected(context)
                else -> false
            }
        }

    /**
     * The OR means the setter can only widen permission. For example, with fullscreen enabled,
     * WIFI mode and mobile data, canAutoPlay is false, so playback waits until a tap sets the
     * manual flag.
     */
    private var allowedToPlay: Boolean
        get() = canAutoPlay || _allowedToPlay
        set(allowedToPlay) {
            _allowedToPlay = allowedToPlay
        }

    /**
     * The timer and the three child views are assigned before initViews, which registers listeners
     * on them.
     */
    init {
        this.timer = SimpleTimer()

        val view = LayoutInflater.from(context).inflate(R.layout.view_sponsored_movie, this)
        this.video = view.findViewById(R.id.sponsored_video)
        this.playStart = view.findViewById(R.id.playStart)
        this.readMore = view.findViewById(R.id.readMore)

        initViews()
    }

    /**
     * The player is released before the new URL is set. A seekTo of 0 also falls through to the
     * cached time because only positive values are used.
     */
    fun setVideoSource(tab: TabDto, position: Int, movieUrl: String, movieId: Int, autoPlay: Boolean = false, enableFullScreen: Boolean = false, callToAction: CallToAction? = null, seekTo: Long = UNDEFINED_SEEK_POSITION) {

        this.tab = tab
        this.position = position
        this.autoPlay = autoPlay
        this.enableFullScreen = enableFullScreen
        this.callToAction = callToAction
        this.movieUrl = movieUrl
        this.movieId = movieId

        video.adInfo = "sponsored_movie"
        video.release()

        // A null or blank label keeps whatever text readMore already shows.
        if (!TextUtils.isEmpty(callToAction?.label)) {
            readMore.text = callToAction?.label
        }

        // The play button is visible exactly when playback is not allowed.
        playStart.show(!allowedToPlay)

        // Playback starts at once only when autoplay is requested and permitted.
        video.setMovieUrl(this.movieUrl, autoPlay && allowedToPlay)

        if (seekTo > 0) {
            video.seekTo(seekTo)
        }
        else {
            video.seekTo(cache.getMovieTime(tab, movieUrl))
        }

    }

    fun setPlayOnFullscreen(playOnFullScreen: Boolean) {
        this.playOnFullScreen = playOnFullScreen
    }

    fun play() {
        if (!playOnFullScreen) {
            readMore.gone()
        }
        playStart.gone()
        video.play()
    }

    /**
     * Stopping the timer first means no further milestone ticks run after a pause.
     */
    fun pause() {
        stopMovieTimer()
        video.pause()
    }

    fun mute() {
        video.mute()
    }

    fun unmute() {
        video.unmute()
    }

    fun destroy() {
        // The position is read and cached before the player is released.
        cacheCurrentMovieTime()
        video.release()
    }

    //動画再生プログレスキャッシュ取り扱いをする

    private fun rePlay() {
        // Calls clearLogAction for the whole tab, not only this URL, before restarting from 0.
        cache.clearLogAction(tab)
        video.seekTo(0)
        video.play()
    }

    private fun startMovieTimer() {
        // Every 500 ms during playback, the position is placed in a quarter bucket. For example,
        // with a duration of 20000 ms and a position of 6000, it lands at or above 5000 and below
        // 10000 and sends the 25 mark. Positions below 1 or at or past the duration send nothing.
        timer.startTimer(500L) {
            if (video.isPlaying) {
                val currentPosition = video.currentPosition.toDouble()
                val duration = video.duration.toDouble()
                val position25 = duration * 0.25
                val position50 = duration * 0.5
                val position75 = duration * 0.75
                if (currentPosition >= 1 && currentPosition < position25) {
                    sendLog(Actions.PLAY_SPONSORED_MOVIE)
                }
                else if (currentPosition >= position25 && currentPosition < position50) {
                    sendLog(Actions.PLAY_SPONSORED_MOVIE_25)
                }
                else if (currentPosition >= position50 && currentPosition < position75) {
                    sendLog(Actions.PLAY_SPONSORED_MOVIE_50)
                }
                else if (currentPosition >= position75 && currentPosition < duration) {
                    sendLog(Actions.PLAY_SPONSORED_MOVIE_75)
                }
            }
        }
    }

    private fun stopMovieTimer() {
        timer.stopTimer()
    }

    private fun sendLog(action: Actions) {
        // Completion is recorded only if the 75 mark is already cached.
        if (action == Actions.COMPLETE_SPONSORED_MOVIE) {
            // 再生進捗が75%まで行っていないのに完了を通知する場合の考慮
            if (!cache.isContainLog(tab, movieUrl, Actions.PLAY_SPONSORED_MOVIE_75))
                return
        }

        if (!cache.isContainLog(tab, movieUrl, action)) {
            cache.setLogAction(tab, movieUrl, action)
        }
    }

    //現在の動画位置をキャッシュに保存します

    private fun cacheCurrentMovieTime() {
        if (video.duration > 0) {//動画の再生が始まったタイミングでキャッシュ
            // Clamps to the duration: for example, a duration of 30000 and a position of 30120
            // store 30000.
            cache.setMovieTime(tab, movieUrl, if ((video.duration <= video.currentPosition)) video.duration else video.currentPosition)
        }
    }

    //動画の初期化

    private fun initViews() {

        video.setScrollEventCallback(object: ExoVideoView.VideoControlCallbackByScrollEvent {
            override fun onPlayWithScroll() {
                // Reruns setVideoSource with the stored fields, so the cached position is
                // restored, and keeps the sound muted.
                if (!video.isInitialized()) {//０回目スクロール時
                    setVideoSource(tab, position, movieUrl, movieId, autoPlay, enableFullScreen, callToAction)
                    video.mute()
                }
                if (!video.isPlaying && autoPlay && allowedToPlay) {//１回目スクロール時
                    video.play()
                    // A video marked completed in the cache is not moved to its cached time.
                    if (!cache.isCompleted(tab, movieUrl)) {
                        video.seekTo(cache.getMovieTime(tab, movieUrl))
                    }
                    video.mute()
                }
            }

            override fun onPauseWithScroll() {
                cacheCurrentMovieTime()
            }
        })
        video.setVideoListener(object: OnVideoListenerSupport() {
            override fun onVideoPlay(videoView: ExoVideoView) {
                sendLog(Actions.START_SPONSORED_MOVIE)
                startMovieTimer()

                playStart.gone()
                if (playOnFullScreen) {
                    showReadMoreButton()
                }
                else {
                    readMore.gone()
                }

            }

            override fun onVideoPause(videoView: ExoVideoView) {
                stopMovieTimer()
            }

            override fun onVideoError(videoView: ExoVideoView) {
                stopMovieTimer()
            }

            // Outside fullscreen, the play button reappears so that a tap replays from 0 through
            // rePlay.
            override fun onVideoCompleted(videoView: ExoVideoView) {
                sendLog(Actions.COMPLETE_SPONSORED_MOVIE)
                stopMovieTimer()

                showReadMoreButton()
                if (!playOnFullScreen) {
                    playStart.show()
                }

            }
        })
        // Taps do nothing in fullscreen mode. When the play button is visible, a tap grants
        // permission and replays. Otherwise the video pauses and its position is handed to
        // onFullScreen, or onReadMore runs when fullscreen is disabled.
        video.setOnClickListener {
            if (playOnFullScreen) {
                return@setOnClickListener
            }
            if (playStart.isShown) {
                // 再生していない場合
                allowedToPlay = true
                rePlay()
            }
            else if (enableFullScreen) {
                pause()
                onFullScreen?.invoke(video.currentPosition)
            }
            else {
                onReadMore?.invoke()
            }
        }
        readMore.setOnClickListener { onReadMore?.invoke() }
        playStart.setOnClickListener {
            allowedToPlay = true
            rePlay()
        }

        // Both start hidden; setVideoSource later shows the play button when playback is not
        // allowed.
        playStart.gone()
        readMore.gone()
    }

    private fun showReadMoreButton() {
        // Read-more appears only when a call to action was supplied.
        if (callToAction == null) return
        readMore.show()
    }

}
