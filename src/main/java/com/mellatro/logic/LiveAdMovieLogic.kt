/*
 * Schedules sponsor ad videos during a live room. On resume it fetches a server time offset,
 * subscribes to the ad list, and rebuilds a queue of enabled, unexpired ads sorted by start time.
 * Two Handler loops then poll once a second: one starts the first ad whose time window covers the
 * corrected time while the view is idle, and the other detects playback that reached its end and
 * hides the view. A generation counter discards offset results that arrive after a pause or a
 * later resume, and onPause stops both loops and detaches the subscription.
 */
package com.mellatro.logic

import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.comm.dto.LiveAdMovieDto
import com.mellatro.comm.live.FirebaseServerTimeOffsetComm
import com.mellatro.comm.live.LiveAdMoviesComm
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.view.widget.ExoVideoView
import java.util.Date

class LiveAdMovieLogic(
        private val liveAdViewContainerLayout: ConstraintLayout,
        private val liveAdView: ExoVideoView,
        private val liveMovieId: Int,
        private var currentRoomStatus: LiveRoomStatusType,
        internal val liveAdMoviesComm: LiveAdMoviesComm = LiveAdMoviesComm(liveMovieId),
        private val firebaseServerTimeOffsetComm: FirebaseServerTimeOffsetComm = FirebaseServerTimeOffsetComm()
) {
    /**
     * Ad currently shown, read by trackSendStopLiveAdMovie and cleared once its end is detected.
     */
    private var currentPlayingAdMovie: LiveAdMovieDto? = null
    /**
     * Milliseconds added to the device clock to approximate server time.
     */
    internal var offsetTime: Long = 0
    /**
     * Bumped by every onResume and onPause; an offset callback acts only if its captured value
     * still matches.
     */
    private var resumeGeneration = 0

    private var liveAdMoviesQueue: MutableList<LiveAdMovieDto> = mutableListOf()

    // 再生制御
    private val adMoviePlayHandler = Handler()
    /**
     * The queue is sorted by startAt, so the first playable entry is the earliest started one. For
     * example, with corrected time 1000, an ad with startAt 900 and endAt 1500 plays, while one
     * with startAt 1200 stays queued and keeps the loop alive.
     */
    private val adMoviePlayRunnable = object : Runnable {
        override fun run() {
            // 再生可能時間外の広告動画を除外
            val playableAdMovies = liveAdMoviesQueue.filter { isPlayableTime(it) }
            // 再生可能な先頭の広告動画だけ再生する
            playableAdMovies.firstOrNull()?.apply {
                if (liveAdView.isPlaying.not()) {
                    Tracking.sendPlayLiveAdMovie(liveMovieId, adMovieId, sponsorId)
                    liveAdView.setMovieUrl(url)
                    liveAdViewContainerLayout.show()
                    liveAdView.play()
                    currentPlayingAdMovie = this
                    // 既に再生した広告動画はキューから削除する
                    liveAdMoviesQueue.remove(this)
                }
            }
            // キューがなくなるまでループする
            if (liveAdMoviesQueue.isNotEmpty()) adMoviePlayHandler.postDelayed(this, 1000)
        }
    }

    // 停止制御
    private val adMovieStopHandler = Handler()
    /**
     * Polls while an ad plays or more are queued, so each end is caught within about one second.
     */
    private val adMovieStopRunnable = object : Runnable {
        override fun run() {
            // 最後まで再生された場合、広告を停止する
            if (isReachedPlayToEndTime(liveAdView)) {
                trackSendStopLiveAdMovie(REASON.PLAY_TO_END_TIME)
                liveAdView.release()
                liveAdViewContainerLayout.gone()
                currentPlayingAdMovie = null
            }

            // 再生中、またはキューが残っている間はループする
            if (liveAdView.isPlaying || liveAdMoviesQueue.isNotEmpty()) adMovieStopHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Requiring a positive duration keeps a view of unknown length from counting as finished at
     * position 0.
     */
    fun isReachedPlayToEndTime(videoView: ExoVideoView) =
            videoView.isPlaying && videoView.duration > 0 && videoView.duration <= videoView.currentPosition

    // 開始時刻を過ぎていて、終了時刻前であれば再生可能とする(サーバー時刻とのずれを補正)
    fun isPlayableTime(liveAdMovieDto: LiveAdMovieDto) =
            liveAdMovieDto.endAt > Date().time + offsetTime &&
                    liveAdMovieDto.startAt - Date().time - offsetTime <= 0

    fun onResume() {
        val generation = ++resumeGeneration
        // The offset is obtained before attaching, so the expiry filters already use corrected
        // time.
        firebaseServerTimeOffsetComm.get({
            if (generation == resumeGeneration) {
                offsetTime = it.toLong()
                // Each delivered list replaces the queue and restarts both loops.
                liveAdMoviesComm.attach({
                    replaceAllHandler(it)
                }, {
                    val insideErrorMessage = it?.message ?: ""
                    FirebaseCrashlytics.getInstance().setCustomKey("LIVE_AD_MOVIES_LOGIC", insideErrorMessage)
                })
            }
        }, {
            val insideErrorMessage = it?.message ?: ""
            FirebaseCrashlytics.getInstance().setCustomKey("LIVE_AD_MOVIES_LOGIC", insideErrorMessage)
        })
    }

    /**
     * Clearing first removes pending runnables, so posting them again does not run two copies of
     * each loop.
     */
    fun replaceAllHandler(liveAdMovieDtoList: List<LiveAdMovieDto>) {
        clearLiveAdMovieHandlers()
        addAllLiveAdMovieHandlers(liveAdMovieDtoList)
    }

    fun addAllLiveAdMovieHandlers(liveAdMovieDtoList: List<LiveAdMovieDto>) {
        // OPEN以外はreturnしキューに追加しないようにする。
        if (currentRoomStatus != LiveRoomStatusType.OPEN) {
            return
        }

        // 「有効フラグがない」もしくは「再生終了時刻がきている」場合は再生キューから除外する
        liveAdMoviesQueue = liveAdMovieDtoList
                .filter { it.enabled }
                .filter {
                    // Ads not yet started are kept; only those already ended under corrected time
                    // are dropped.
                    it.endAt > Date().time + offsetTime
                }
                .sortedBy { it.startAt }
                .toMutableList()
        // The check is on the incoming list, so the loops start even if filtering left the queue
        // empty; the play loop then runs once and stops.
        if (liveAdMovieDtoList.isNotEmpty()) {
            adMoviePlayHandler.post(adMoviePlayRunnable)
            adMovieStopHandler.post(adMovieStopRunnable)
        }
    }

    fun clearLiveAdMovieHandlers() {
        // Only a playing view is released and hidden; the queue and both loops are cleared either
        // way.
        if (liveAdView.isPlaying) {
            liveAdView.release()
            liveAdViewContainerLayout.gone()
        }
        liveAdMoviesQueue.clear()
        adMoviePlayHandler.removeCallbacks(adMoviePlayRunnable)
        adMovieStopHandler.removeCallbacks(adMovieStopRunnable)
    }

    fun trackSendStopLiveAdMovie(reason: REASON) {
        currentPlayingAdMovie?.apply {
            // The view position is divided by 1000 before sending, alongside the ad's own
            // duration.
            Tracking.sendStopLiveAdMovie(liveMovieId, adMovieId, sponsorId, liveAdView.currentPosition / 1000, duration, reason)
        }
    }

    fun onPause() {
        // Invalidates an offset request still in flight from onResume.
        resumeGeneration++
        clearLiveAdMovieHandlers()
        liveAdMoviesComm.detach()
    }

    /**
     * Why playback stopped; each constant supplies the string sent as the tracking attribute.
     */
    enum class REASON {
        PLAY_TO_END_TIME {
            override fun getTrackingAttributeName() = "playToEndTime"
        },
        LEAVE {
            override fun getTrackingAttributeName() = "leave"
        },
        INTERRUPPTED {
            override fun getTrackingAttributeName() = "interrupted"
        },
        EXIT_APP {
            override fun getTrackingAttributeName() = "exitApp"
        }
        ;

        abstract fun getTrackingAttributeName(): String
    }
}
