/*
 * Shows a video cell that either plays a movie inline or shows a thumbnail with a play icon,
 * chosen from the user's autoplay setting, Wi-Fi state and the item's own flags. setParams stores
 * the attributes and picks the branch. The player's listener then drives three handler timers: one
 * updates the elapsed-time label, one caches the playback position, and one reports content and ad
 * progress through the log sender. The shared flags sendFlg and isComplete tie completion, replay
 * and seek-to-end together, and once isComplete is set, play() does nothing until replay clears
 * it. Scroll callbacks rebuild an uninitialized player and save positions, so later playback
 * resumes from the cache.
 */
package com.mellatro.ui.views.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mellatro.model.AdMovieLogSendLogic
import com.mellatro.model.MovieLogSender
import com.mellatro.model.Network
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.MovieViewEvent
import com.mellatro.model.valueobject.video.MoviePlayModeType
import com.mellatro.repository.MoviePlayPositionCacheRepository
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.R
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.PartsMovieBinding
import com.mellatro.ui.legacy.CalcAdSendLogTime
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The injected fields are lateinit, so they can be read only after Hilt has injected this view.
 */
@AndroidEntryPoint
class MovieView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        Hilt_MovieView2(context, attrs, defStyle) {

    @Inject
    lateinit var adLogSendLogic: AdMovieLogSendLogic

    @Inject
    lateinit var playPositionCacheRepository: MoviePlayPositionCacheRepository

    @Inject
    lateinit var logSender: MovieLogSender

    @Inject
    lateinit var selfLogic: SelfLogicInterface

    @Inject
    lateinit var network: Network

    /**
     * One bundle handed to setParams. isBrandSeries has no default and must always be passed, and
     * a null needAutoPlayWhenSetMovieUrl is treated as true wherever it is read.
     */
    data class MovieViewAttribute(
        val movieId: Int? = null,
        val newsId: Int? = null,
        val additionalNewsLogParam: AdditionalNewsLogParamDto? = null,
        val movieUrl: String? = null,
        val imageUrl: String? = null,
        val adInfo: String? = null,
        val uniqueId: String? = null,
        val nonAdMovieCacheKey: String? = null,
        val ratio: Float? = null,
        val needAutoPlayWhenSetMovieUrl: Boolean? = true,
        val isBrandSeries: Boolean?,
        val contentType: ScreenNameType? = null,
        val onAirClickListener: View.OnClickListener? = null,
        val autoPlayDisabled: Boolean = false,
        val rememberPlaybackPositionOfFeed: Boolean = false
    )
    /**
     * Refreshes the elapsed-time label every second from onVideoPrepared until pause() or
     * completion.
     */
    private val timer = SimpleTimer()
    /**
     * Caches the non-ad playback position every 500 ms while playing.
     */
    private val sendTimer = SimpleTimer()
    /**
     * Sends content and ad progress logs every 500 ms while playing.
     */
    private val videoProgressTimer = SimpleTimer()
    internal val binding: PartsMovieBinding
    /**
     * Cleared by seekToEndAndTransition so that a completion reached by skipping sends no
     * completed-progress logs; set again on play and replay.
     */
    private var sendFlg: Boolean = true
    /**
     * While true, play() is ignored and seekToPlay jumps to the end; only the replay button clears
     * it.
     */
    private var isComplete: Boolean = false
    private var newsId: Int? = null
    private var adInfo: String? = null
    private var adUniqueId: String? = null
    private var movieId: Int? = null
    private var additionalNewsLogParam: AdditionalNewsLogParamDto? = null
    private var nonAdMovieCacheKey: String? = null
    var params: MovieViewAttribute? = null
        private set
    private var duration: Int? = null
    private var isBrandSeries: Boolean = false
    // Movie view events from the shared bus, skipping the first emitted value
    var subscription: Flow<MovieViewEvent> = CoroutineBus.bus.asFlow()
            .drop(1)
            .filter { x -> x is MovieViewEvent }
            .map { x -> (x as MovieViewEvent) }

    // Ad log send timings: cached per ad when the feed remembers the playback position, otherwise derived from the duration
    val sendAdTimeList: ArrayList<Int>
        get() = if (params?.rememberPlaybackPositionOfFeed == true) {
            // With remembered feed positions, the list comes from adLogSendLogic under the ad's
            // unique id, and it is empty when there is no id.
            adUniqueId?.let { adLogSendLogic.getSendAdTimeList(it).toMutableList() as ArrayList<Int> } ?: arrayListOf()
        } else {
            // Otherwise the times come from generatePercentOf25 on duration, and the list is empty
            // when duration is null.
            duration?.let { CalcAdSendLogTime().generatePercentOf25(it) as ArrayList<Int> } ?: arrayListOf()
        }

    init {
        // Inflates into this view with attachToRoot set, so binding exists before initView wires
        // its listeners.
        binding = PartsMovieBinding.inflate(LayoutInflater.from(context),this, true)
        initView(context)
    }

    /**
     * Copies the attribute fields used later by logging and caching, hides the mask and replay
     * icon, then picks inline playback or the thumbnail.
     */
    fun setParams(
        params: MovieViewAttribute,
        shouldShowSpeaker: Boolean = true
    ) {
        this.params = params
        adInfo = params.adInfo
        adUniqueId = params.uniqueId
        nonAdMovieCacheKey = params.nonAdMovieCacheKey
        movieId = params.movieId
        newsId = params.newsId
        isBrandSeries = params.isBrandSeries ?: false
        additionalNewsLogParam = params.additionalNewsLogParam

        binding.mask.visibility = View.GONE
        binding.replayImage.visibility = View.GONE
        val movieUrl = params.movieUrl

        // Inline playback needs a non-empty URL, a play mode that allows autoplay now, and
        // autoPlayDisabled left false; any other case takes the thumbnail branch.
        if (!movieUrl.isNullOrEmpty() && canAutoPlayMovie() && !params.autoPlayDisabled) {
            binding.player.visibility = View.VISIBLE
            binding.playImage.visibility = View.GONE
            binding.movieThumbnail.visibility = View.GONE
            if (shouldShowSpeaker) {
                binding.toggleMute.visibility = View.VISIBLE
            } else {
                binding.toggleMute.visibility = View.GONE
            }

            val ratio = params.ratio
            if (ratio != null) {
                binding.player.setMovieUrl(movieUrl, params.needAutoPlayWhenSetMovieUrl ?: true, ratio)
            } else {
                binding.player.setMovieUrl(movieUrl, params.needAutoPlayWhenSetMovieUrl ?: true)
            }

            // Brings the player in line with the toggle's current state, which outlives re-binding
            // with new params.
            if (binding.toggleMute.isChecked) {
                binding.player.mute()
            } else {
                binding.player.unmute()
            }
            // Scroll playback is routed here, so resuming and saving positions both go through the
            // position cache.
            binding.player.scrollEventCallback = object : ExoVideoView2.VideoControlCallbackByScrollEvent {
                override fun onPlayWithScroll() {
                    // Posting runs the rebuild on the main thread after the current message,
                    // whichever thread delivers the callback.
                    Handler(Looper.getMainLooper()).post {
                        // The player is rebuilt only when it is not initialized: the URL is set
                        // again, playback seeks to the cached position, and play starts unless
                        // needAutoPlayWhenSetMovieUrl is explicitly false.
                        if (!binding.player.isInitialized()) {
                            binding.player.release()
                            val ratio: Float? = params.ratio
                            if (ratio != null) {
                                binding.player.setMovieUrl(movieUrl, params.needAutoPlayWhenSetMovieUrl ?: true, ratio)
                            } else {
                                binding.player.setMovieUrl(movieUrl, params.needAutoPlayWhenSetMovieUrl ?: true)
                            }
                            binding.player.seekTo(getSeekPositionByCache())
                            if (params.needAutoPlayWhenSetMovieUrl != false && !binding.player.isPlaying()) {
                                binding.player.play()
                            }

                            if (binding.toggleMute.isChecked) {
                                binding.player.mute()
                            } else {
                                binding.player.unmute()
                            }
                        }
                    }
                }

                override fun onPauseWithScroll() {
                    Handler(Looper.getMainLooper()).post {
                        // The non-ad position is saved inside the posted block, while the ad
                        // position below is saved at once in the caller's turn.
                        params.nonAdMovieCacheKey?.let { cacheKey ->
                            playPositionCacheRepository.putSeekTime(
                                key = cacheKey,
                                seekTime = binding.player.getCurrentPosition(),
                                type = MoviePlayPositionCacheRepository.Type.MOVIE
                            )
                        }
                    }
                    adUniqueId?.let { uniqueId ->
                        playPositionCacheRepository.putSeekTime(
                            key = uniqueId,
                            seekTime = binding.player.getCurrentPosition(),
                            type = MoviePlayPositionCacheRepository.Type.AD_MOVIE
                        )
                        // Stores the ad's current send-time list again under the same key, where
                        // sendAdTimeList reads it when feed positions are remembered.
                        adLogSendLogic.putAdSendTimeList(
                            key = uniqueId,
                            timeList = adLogSendLogic.getSendAdTimeList(key = uniqueId)
                        )
                    }

                }

            }
        } else {
            // Thumbnail mode: the player and speaker toggle are hidden and the play icon shows
            // over the image.
            binding.player.visibility = View.GONE
            binding.playImage.visibility = View.VISIBLE
            binding.movieThumbnail.visibility = View.VISIBLE
            binding.toggleMute.visibility = View.GONE

            // A ratio and a non-empty image URL force a 1.91:1 thumbnail and return early, so the
            // ratio's actual value doesn't matter here; for example, a ratio of 0.5 still gives
            // 1.91:1. Every other case falls through to 16:9.
            params.ratio?.let {
                if (params.imageUrl.isNullOrEmpty().not()) {
                    binding.movieThumbnail.bindImageUrl(
                        url = params.imageUrl,
                        placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_image_news_dummy),
                        ratioWidth = 191,
                        ratioHeight = 100
                    )
                    (binding.movieThumbnail.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        // The leading w tells ConstraintLayout to compute the width from the
                        // height at this ratio.
                        dimensionRatio = "w,1.91:1"
                    }
                    return
                }
            }
            binding.movieThumbnail.bindImageUrl(
                url = params.imageUrl,
                placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_image_news_dummy),
                ratioWidth = 16,
                ratioHeight = 9
            )
            (binding.movieThumbnail.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                dimensionRatio = "w,16:9"
            }
        }
    }

    /**
     * Does nothing unless the player is shown. sendFlg is cleared before seeking, so if the seek
     * fires onVideoCompleted, no completed-progress logs are sent. isComplete keeps later play()
     * calls ignored, and the completed UI is shown directly.
     */
    fun seekToEndAndTransition() {
        if (binding.player.visibility != View.VISIBLE) {
            return
        }
        sendFlg = false
        isComplete = true
        pause()
        binding.player.seekTo(binding.player.getDuration())
        val currentPosition = binding.player.getCurrentPosition()
        updateSeekTime(currentPosition, context)
        updateUIWhenVideoCompleted()
    }

    fun mute() {
        // Checking the toggle also mutes through its listener and keeps later play() and scroll
        // rebuilds muted.
        binding.toggleMute.isChecked = true
        binding.player.mute()
    }

    fun play() {
        // After completion, only the replay button restarts playback.
        if (isComplete.not()) {
            toggleMuteAndPlay()
        }
    }

    fun pause() {
        // Stops only the label timer here; the position and progress timers stop through
        // onVideoPause.
        timer.stopTimer()
        binding.player.pause()
    }

    fun getCurrentPosition(): Long {
        return binding.player.getCurrentPosition()
    }

    /**
     * Applies the toggle's mute state before play so it isn't lost, and skips play() when already
     * playing.
     */
    private fun toggleMuteAndPlay() {
        if (binding.toggleMute.isChecked) {
            binding.player.mute()
        } else {
            binding.player.unmute()
        }
        if (!binding.player.isPlaying()) {
            binding.player.play()
        }
    }

    fun seekToPlay() {
        binding.player.run {
            // Goes to the end after completion, or else to the cached position, which is 0 when no
            // cache key is set.
            seekTo(if (isComplete) getDuration() else getSeekPositionByCache())
            if (isPlaying().not()) play()
        }
    }

    /**
     * True for ALWAYS, or for WIFI while connected to Wi-Fi; any other mode returns false.
     */
    private fun canAutoPlayMovie(): Boolean {
        val state = selfLogic.selfSettings.moviePlayMode
        return state == MoviePlayModeType.ALWAYS
                || (state == MoviePlayModeType.WIFI && network.isConnectedToWifi())
    }

    private fun sendVideoProgressIfNeeded(onCompleted: Boolean = false) {
        val currentPosition = binding.player.getCurrentPosition()
        val duration = binding.player.getDuration()
        // Content progress is reported only when additionalNewsLogParam is set; logSender decides
        // from current and duration whether a log is due.
        val additionalNewsLogParam = additionalNewsLogParam ?: return
        logSender.sendVideoProgressIfNeeded(
            current = currentPosition,
            duration = duration,
            movieId = movieId,
            newsId = newsId,
            additionalNewsLogParamDto = additionalNewsLogParam,
            onCompleted = onCompleted
        )
    }

    /**
     * Ad progress needs both adInfo and a unique id. A negative duration is skipped, and otherwise
     * milliseconds are rounded up to seconds: 15200 ms gives ceil(15.2) = 16 s.
     */
    private fun sendAdVideoProgressIfNeeded(onCompleted: Boolean = false) {
        val adInfo = adInfo ?: return
        val adUniqueId = adUniqueId ?: return
        val playTimeMsec = binding.player.getCurrentPosition()
        val durationMsec = binding.player.getDuration()
        if (durationMsec < 0) return
        val durationSec = ceil(durationMsec.toDouble() / 1000).toInt()
        logSender.sendAdVideoProgressIfNeeded(
            current = playTimeMsec,
            totalSec = durationSec,
            adInfo = adInfo,
            uniqueId = adUniqueId,
            onCompleted = onCompleted
        )
    }

    private fun initView(context: Context) {
        // The toggle is the single mute state; the other mute paths read it before playing.
        binding.toggleMute.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.player.mute()
            } else {
                binding.player.unmute()
            }
        }
        binding.replayImage.visibility = View.GONE
        // Replay resets both flags, drops the cached position keyed by the movie URL, restarts
        // from 0 and clears the handled content progress so its logs can be sent again.
        binding.replayImage.setOnClickListener {
            sendFlg = true
            isComplete = false
            params?.movieUrl?.let {
                playPositionCacheRepository.remove(it, MoviePlayPositionCacheRepository.Type.MOVIE)
            }

            binding.replayImage.visibility = View.GONE
            binding.player.seekTo(0L)
            play()

            movieId?.let {
                logSender.removeHandledVideoProgress(it)
            }
            // Only ad movies continue past here: their handled progress is cleared for the current
            // duration in rounded-up seconds, and the progress timer restarts at once.
            val uniqueId = adUniqueId ?: return@setOnClickListener
            val durationSec = ceil(binding.player.getDuration().toDouble() / 1000).toInt()
            logSender.removeHandledAdVideoProgress(uniqueId, durationSec)
            videoProgressTimer.immedidateStartTimer(0, 500) {
                sendVideoProgressIfNeeded()
                sendAdVideoProgressIfNeeded()
            }
            playPositionCacheRepository.remove(uniqueId, MoviePlayPositionCacheRepository.Type.MOVIE)
        }
        binding.player.setVideoListener(object : ExoVideoView2.OnVideoListener {
            override fun onVideoPrepared(videoView: ExoVideoView2) {
                // The label timer starts once the movie is prepared and keeps ticking until
                // pause() or completion stops it.
                timer.startTimer(1000) {
                    updateSeekTime(binding.player.getCurrentPosition(), context)
                }
            }

            override fun onVideoPlay(videoView: ExoVideoView2) {
                binding.replayImage.visibility = View.GONE
                sendFlg = true
                // Starting with 0 delay caches the position on the next main-loop turn and then
                // every 500 ms under nonAdMovieCacheKey.
                sendTimer.immedidateStartTimer(0, 500) {
                    params?.nonAdMovieCacheKey?.let { cacheKey ->
                        playPositionCacheRepository.putSeekTime(
                            key = cacheKey,
                            seekTime = binding.player.getCurrentPosition(),
                            type = MoviePlayPositionCacheRepository.Type.MOVIE
                        )
                    }
                }
                videoProgressTimer.immedidateStartTimer(0, 500) {
                    sendVideoProgressIfNeeded()
                    sendAdVideoProgressIfNeeded()
                }
            }

            // The label timer is not stopped here; pause() and completion stop it.
            override fun onVideoPause(videoView: ExoVideoView2) {
                sendTimer.stopTimer()
                videoProgressTimer.stopTimer()
            }

            // The UI is updated first; completed-progress logs go out only if sendFlg was not
            // cleared by seekToEndAndTransition.
            override fun onVideoCompleted(videoView: ExoVideoView2) {
                updateUIWhenVideoCompleted()
                isComplete = true
                if (sendFlg){
                    sendVideoProgressIfNeeded(onCompleted = true)
                    sendAdVideoProgressIfNeeded(onCompleted = true)
                }
            }

            override fun onVideoError(videoView: ExoVideoView2) {
            }

            override fun onVideoIdling(videoView: ExoVideoView2) {
            }

            override fun onVideoLoading(videoView: ExoVideoView2) {
            }
        })
    }

    /**
     * Stops all three timers so nothing keeps caching or logging past the end, and shows the mask
     * and replay icon.
     */
    private fun updateUIWhenVideoCompleted() {
        binding.replayImage.visibility = View.VISIBLE
        timer.stopTimer()
        sendTimer.stopTimer()
        videoProgressTimer.stopTimer()
        binding.mask.visibility = View.VISIBLE
    }

    /**
     * Splits milliseconds into hours, minutes and seconds but shows only minutes and seconds:
     * 3725000 ms gives 3725 s, which is hour 1 with 125 s left, so 2 min 5 s; the hour is dropped.
     */
    internal fun updateSeekTime(currentMs: Long, context: Context) {
        var seconds = currentMs / 1000
        val hour = seconds / 3600
        seconds -= hour * 3600
        val min = seconds / 60
        seconds -= min * 60

        binding.timeCounter.text =
                context.getString(R.string.movie_seek_time, min, seconds)
    }

    /**
     * Ads, marked by a non-null adInfo, read the AD_MOVIE cache by unique id. Other movies read
     * the MOVIE cache by nonAdMovieCacheKey, and a missing key gives 0.
     */
    private fun getSeekPositionByCache(): Long {
        if (adInfo != null) {
            adUniqueId?.let { uniqueId ->
                return playPositionCacheRepository.getSeekTime(uniqueId, MoviePlayPositionCacheRepository.Type.AD_MOVIE)
            }
            return 0L
        } else {
            params?.nonAdMovieCacheKey?.let { uniqueId ->
                return playPositionCacheRepository.getSeekTime(uniqueId, MoviePlayPositionCacheRepository.Type.MOVIE)
            }
            return 0L
        }
    }

    /**
     * Holds at most one pending runnable on a Handler. The no-argument Handler binds to the looper
     * of the thread that builds it, so instances must be created on a looper thread.
     */
    class SimpleTimer {

        private val handler = Handler()
        private var runnable: Runnable? = null

        val isRunning: Boolean
            get() = runnable != null

        /**
         * The first run comes after interval and repeats after that. Each tick re-reads runnable,
         * so stopTimer ends the chain even if a tick is already running.
         */
        fun startTimer(
            interval: Long,
            callback: () -> Unit) {
            stopTimer()
            runnable = Runnable {
                callback()
                runnable?.apply {
                    handler.postDelayed(this, interval)
                }
            }
            runnable?.apply {
                handler.postDelayed(this, interval)
            }
        }

        /**
         * The first run comes after startTime, where 0 means the next main-loop turn, and later
         * runs come every interval. Starting again replaces any earlier runnable.
         */
        fun immedidateStartTimer(
            startTime: Long,
            interval: Long,
            callback: () -> Unit) {
            stopTimer()
            runnable = Runnable {
                callback()
                runnable?.apply {
                    handler.postDelayed(this, interval)
                }
            }
            runnable?.apply {
                handler.postDelayed(this, startTime)
            }
        }

        fun stopTimer() {
            // Removes the pending post and clears runnable, which sets isRunning to false; on a
            // stopped timer it does nothing.
            runnable?.apply {
                handler.removeCallbacks(this)
                runnable = null
            }
        }

        /**
         * Runs the callback once, after delay ms.
         */
        fun startOnceTimer(delay: Long, callback: () -> Unit) {
            stopTimer()
            runnable = Runnable {
                // runnable is cleared before the callback runs, so isRunning is already false
                // inside it and the callback may start the timer again.
                runnable = null
                callback()
            }
            runnable?.apply { handler.postDelayed(this, delay) }
        }

    }

}
