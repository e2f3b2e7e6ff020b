/*
 * Tracks the start and stop play positions and the duration of one on-demand movie, and logs an
 * event built from this object on each pause.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.tracking.action.impl.OndemandMovieEvent

/**
 * オンデマンド番組のイベント送信Logic
 */
class OndemandTrackingLogic(val liveMovieId: Int) {

    /** 動画の長さ  */
    var duration: Long = 0

    /** 再生開始したときの再生位置（秒単位）  */
    var playStartMovieSeconds: Long = 0

    /** 再生を停止したときの再生位置（秒単位）  */
    var playStopMovieSeconds: Long = 0


    /**
     * Gives the stop position as a whole-number percentage of the duration. For example, stop 45
     * and duration 120 give 4500 / 120 = 37. A duration of 0 returns 0 instead of dividing by
     * zero.
     */
    fun progressRatio(): Long = if (duration == 0L) {
            0
        } else 100 * playStopMovieSeconds / duration

    /**
     * 再生停止位置を記録してイベントを送信
     */
    fun pauseMovie(currentPosition: Long) {
        playStopMovieSeconds = currentPosition
        // The event is built only after playStopMovieSeconds is updated, so it carries the
        // position just passed in.
        MellaTroApplication.getInstance().analytics.sendLog(OndemandMovieEvent.of(this), false)
    }

    fun resumePlayer(currentPosition: Long) {
        playStartMovieSeconds = currentPosition
    }

    fun updateSeek(duration: Long) {
        this.duration = duration
    }
}
