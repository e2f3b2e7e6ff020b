/*
 * Shows a feed ad video that starts muted over a poster and reports ad-log seconds through
 * onSendAdLogListener as playback reaches scheduled marks. Per-ad state lives in FeedAdMovieCache
 * under the adInfo key: seek time, pending send seconds, and refresh and auto-play flags.
 * setVideoAdInfo should therefore run before setVideoSource or play, so those lookups use the
 * right key. While the video plays, timer repeatedly calls isSend; pause, completion, invisibility
 * and setVideoSource stop it. On completion the remaining seconds up to the duration are flushed
 * and the repeat button replaces the mute toggle.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ToggleButton

import com.mellatro.R
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.load
import com.mellatro.extensions.show
import com.mellatro.live.FeedAdMovieCache
import com.mellatro.ui.movie.CalcAdSendLogTime
import com.mellatro.util.NetworkUtils
import com.mellatro.util.SimpleTimer
import com.mellatro.util.ViewUtils
import com.mellatro.view.widget.image.KeepAspectRatioImageView

import kotlin.math.ceil

class AdMoviePickNewsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var movieUrl = ""
    private var thumbnailImageUrl = ""
    private val container: ViewGroup
    internal val video: ExoVideoView
    private val poster: KeepAspectRatioImageView
    internal val toggleMute: ToggleButton
    internal val repeat: ImageView
    private val playStart: ImageView
    /**
     * Started in onVideoPlay to drive isSend, and stopped wherever playback halts so no log fires
     * while paused.
     */
    internal val timer = SimpleTimer()
    var onPauseListener: (() -> Unit)? = null
    var onPlayListener: (() -> Unit)? = null
    var onSendAdLogListener: ((sec: Int) -> Unit)? = null
    /**
     * Set when the video finishes and cleared by the repeat button; read through isCompleted.
     */
    private var completed = false
    /**
     * Key for every FeedAdMovieCache entry of this view; stays empty until setVideoAdInfo is
     * called.
     */
    internal var adInfo = ""

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_movie_pick_news, this)
        container = view.findViewById(R.id.news_container)
        video = view.findViewById(R.id.video)
        video.setScrollEventCallback(object : ExoVideoView.VideoControlCallbackByScrollEvent {
            override fun onPauseWithScroll() {
                // Saves the position on a scroll pause so a later setVideoSource seeks back to it,
                // and re-stores the pending send list under the same key.
                FeedAdMovieCache.putSeekTime(adInfo, video.currentPosition)
                FeedAdMovieCache.putAdSendTimeList(adInfo, FeedAdMovieCache.getSendAdTimeList(adInfo))
            }

            override fun onPlayWithScroll() {
                // Rebuilds the player only if it was released, using the last URLs given to
                // setVideoSource, with auto-play on and no poster.
                if (!video.isInitialized()) setVideoSource(movieUrl, thumbnailImageUrl)
            }
        })
        poster = view.findViewById(R.id.poster)
        toggleMute = view.findViewById(R.id.toggleMute)
        repeat = view.findViewById(R.id.repeat)
        playStart = view.findViewById(R.id.playStart)
        initViews()
    }

    private fun initViews() {
        toggleMute.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) video.mute() else video.unmute()
        }

        video.setVideoListener(object : OnVideoListenerSupport() {
            override fun onVideoPause(videoView: ExoVideoView) {
                onPauseListener?.invoke()
                video.stopTimer()
                video.pause()
                timer.stopTimer()
            }

            override fun onVideoPlay(videoView: ExoVideoView) {
                // Schedules isSend on timer (0, 500) so the current second is checked repeatedly
                // during playback.
                timer.immedidateStartTimer(0L, 500L) {
                    isSend()
                }
                onPlayListener?.invoke()
            }

            override fun onVideoCompleted(videoView: ExoVideoView) {
                // Duration in whole seconds rounded up, e.g. 15200 ms gives 16, so a mark in the
                // final partial second still counts.
                val duration = ceil(video.duration / 1000.0).toInt()
                val sendAdTimeList = FeedAdMovieCache.getSendAdTimeList(adInfo)
                // takeWhile assumes an ascending list and stops at the first mark past the
                // duration.
                val sec = sendAdTimeList.takeWhile { it <= duration }
                sec.forEach {
                    onSendAdLogListener?.invoke(it)
                }
                repeat.show()
                toggleMute.gone()
                // A finished run drops the saved position and pending list so the next start
                // begins fresh.
                FeedAdMovieCache.removeSeekTime(adInfo)
                FeedAdMovieCache.removeSendAdTimeList(adInfo)
                video.stopTimer()
                timer.stopTimer()
                completed = true
            }
        })

        ViewUtils.setSafeClickListener(repeat) {
            // Restarts from 0 with the send list removed, so isSend rebuilds it from the duration
            // on its next tick.
            video.seekTo(0)
            repeat.gone()
            toggleMute.show()
            FeedAdMovieCache.removeSeekTime(adInfo)
            FeedAdMovieCache.removeSendAdTimeList(adInfo)
            FeedAdMovieCache.setNeedAutoPlay(adInfo, true)
            video.play()
            completed = false
        }
        ViewUtils.setSafeClickListener(playStart) {
            poster.gone()
            playStart.gone()
            // A manual start also discards the saved position and begins muted, with the toggle
            // checked to match.
            video.setMovieUrl(movieUrl, true)
            video.mute()
            toggleMute.show()
            toggleMute.isChecked = true
            FeedAdMovieCache.removeSeekTime(adInfo)
            FeedAdMovieCache.removeSendAdTimeList(adInfo)
            FeedAdMovieCache.setNeedAutoPlay(adInfo, true)
            video.play()
        }
    }

    fun setVideoSource(movieUrl: String, thumbnailImageUrl: String) {
        setVideoSource(movieUrl, thumbnailImageUrl, true, false)
    }

    fun setVideoSource(movieUrl: String, thumbnailImageUrl: String, isAutoPlay: Boolean, isPoster: Boolean) {
        video.release()
        timer.stopTimer()
        this.movieUrl = movieUrl
        this.thumbnailImageUrl = thumbnailImageUrl
        // The video is prepared only with a non-empty URL, a network that allows auto-play and
        // isAutoPlay; otherwise only the poster and play button show.
        if (movieUrl.isNotEmpty() && NetworkUtils.canAutoPlayMovie(context) && isAutoPlay) {
            poster.load(thumbnailImageUrl)
            repeat.gone()
            video.setMovieUrl(this.movieUrl, isAutoPlay)
            video.mute()
            toggleMute.show()
            toggleMute.isChecked = true
            // Resumes from the position cached by isSend or the scroll pause.
            video.seekTo(FeedAdMovieCache.getSeekTime(adInfo))
            // With isPoster the poster and play button stay over the prepared video until play or
            // playStart is used.
            if (isPoster) {
                poster.show()
                playStart.show()
            } else {
                playStart.gone()
                poster.gone()
            }
            // Clearing refresh keeps play() from rewinding to 0.
            if (isAutoPlay) FeedAdMovieCache.setRefresh(adInfo, false)
        } else {
            poster.show()
            // Cleared before loading so a recycled view does not show the previous thumbnail.
            poster.clear()
            poster.load(thumbnailImageUrl)
            toggleMute.gone()
            playStart.show()
            repeat.gone()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only INVISIBLE pauses here; other visibility values leave playback running.
        if (visibility == View.INVISIBLE) {
            video.pause()
            timer.stopTimer()
        }
    }

    fun setVideoAdInfo(adInfo: String) {
        // The player gets the same key as the cache lookups in this view.
        video.adInfo = adInfo
        this.adInfo = adInfo
    }

    fun isPlaying(): Boolean {
        return video.isPlaying
    }

    fun resetAdTimeList() {
        if (video.isPlaying) {
            val duration = ceil(video.duration / 1000.0).toInt()
            // Rebuilds the schedule from the rounded-up duration; the empty list in the other
            // branch makes isSend rebuild it on its next tick.
            FeedAdMovieCache.putAdSendTimeList(adInfo, CalcAdSendLogTime().getSendTimeList(duration))
        } else {
            FeedAdMovieCache.putAdSendTimeList(adInfo, listOf())
        }
    }

    fun resetAdTimeListMinusZero() {
        resetAdTimeList()
        val sendAdTimeList = FeedAdMovieCache.getSendAdTimeList(adInfo)
        // Drops second 0 so the start mark is not reported again.
        FeedAdMovieCache.putAdSendTimeList(adInfo, sendAdTimeList.minus(0))
    }

    fun getAdTimeList() = FeedAdMovieCache.getSendAdTimeList(adInfo)

    fun getCurrentPosition() = video.currentPosition

    fun isCompleted() = completed

    fun play() {
        playStart.gone()
        poster.gone()
        // A refresh flag forces a rewind to 0 and resets the saved position before playing.
        if (FeedAdMovieCache.isRefresh(adInfo)) {
            video.seekTo(0)
            FeedAdMovieCache.putSeekTime(adInfo, 0)
            FeedAdMovieCache.setRefresh(adInfo, false)
        }
        video.play()
    }

    // Fires the ad log for every scheduled second reached so far and drops them from the cache
    internal fun isSend() {
        onSendAdLogListener?.let { event ->
            if (!video.isPlaying) return
            FeedAdMovieCache.putSeekTime(adInfo, video.currentPosition)
            val duration = ceil(video.duration / 1000.0).toInt()
            // Truncated to whole seconds, e.g. 7900 ms gives 7.
            val currentTime = (video.currentPosition / 1000).toInt()
            val sendAdTimeList = FeedAdMovieCache.getSendAdTimeList(adInfo)
            if (sendAdTimeList.isEmpty()) {
                FeedAdMovieCache.putAdSendTimeList(adInfo, CalcAdSendLogTime().getSendTimeList(duration))
            }
            val list = FeedAdMovieCache.getSendAdTimeList(adInfo)
            // Fires only when the current second is itself a mark; earlier missed marks are then
            // sent too, e.g. list [3, 5, 10] at second 5 sends 3 and 5 and keeps [10].
            if (!list.contains(currentTime)) return
            val sec = list.takeWhile { it <= currentTime }
            sec.forEach {
                event.invoke(it)
            }
            FeedAdMovieCache.putAdSendTimeList(adInfo, list.minus(sec))
        }
    }

    fun pause() {
        timer.stopTimer()
        video.pause()
    }

    /**
     * Uses the given key, not the field, and leaves the send list and flags untouched.
     */
    fun clearCacheOnlySeekTime(adInfo: String) {
        FeedAdMovieCache.removeSeekTime(adInfo)
    }

    /**
     * Removes all four entries for this view's key.
     */
    fun clearCache() {
        FeedAdMovieCache.removeSeekTime(adInfo)
        FeedAdMovieCache.removeSendAdTimeList(adInfo)
        FeedAdMovieCache.removeRefresh(adInfo)
        FeedAdMovieCache.removeNeedAutoPlay(adInfo)
    }

    fun disablePlayStart() {
        // Blocks manual starts through the play button without hiding it.
        playStart.isEnabled = false
    }

    fun enablePlayStart() {
        playStart.isEnabled = true
    }

    fun needAutoPlay(): Boolean {
        return FeedAdMovieCache.needAutoPlay(adInfo)
    }

    fun setNeedAutoPlay(needAutoPlay: Boolean) {
        FeedAdMovieCache.setNeedAutoPlay(adInfo, needAutoPlay)
    }

    fun setPosterAndPlayStart() {
        playStart.show()
        poster.show()
    }
}
