/*
 * Records epoch-second times for one live movie: when its screen is entered and left, and when it
 * is entered and left while on air. onResume and createFragment set entry times, and onPause sets
 * leave times and then sends a foreground event. When the room is not on air, onResume zeroes both
 * on-air times, so a later pause logs zeros for them. No event is sent while the status is
 * ON_DEMAND.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveRoomStatusType.ONAIR
import com.mellatro.firebase.dto.LiveRoomStatusType.ON_DEMAND
import com.mellatro.tracking.action.impl.LiveMovieForegroundEvent

import java.util.Date

/**
ライブ/オンデマンド番組のイベント送信Logic
 */
class LiveMovieTrackingLogic(val liveMovieId: Int) {
    /** 画面に最後に入った時刻（エポックsec）  */
    var roomEntryTime: Long = 0

    /** 画面を最後に離れた時刻（エポックsec）  */
    var roomLeaveTime: Long = 0

    /** オンエア中に最後に入った時刻（エポックsec）  */
    var onAirEntryTime: Long = 0

    /** オンエア中に最後に離れた時刻（エポックsec）  */
    var onAirLeaveTime: Long = 0

    /**
     * 画面のonPause
     * LiveStatusが変化した可能性が有るので、引数でlivestatusを指定
     */
    fun onPause(liveRoomStatus: LiveRoomStatusType) {
        roomLeaveTime = currentTime()
        if (ONAIR == liveRoomStatus) {
            onAirLeaveTime = currentTime()
        }
        if (ON_DEMAND != liveRoomStatus) {
            // オンデマンド画面では送信しない
            val log = LiveMovieForegroundEvent(liveMovieId, roomEntryTime, roomLeaveTime, onAirEntryTime, onAirLeaveTime)
            MellaTroApplication.getInstance().analytics.sendLog(log, false)
        }
    }

    /**
     * 画面のonResume
     * 合わせてステータス変化を復元
     */
    fun onResume(liveRoomStatus: LiveRoomStatusType) {
        roomEntryTime = currentTime()
        if (ONAIR == liveRoomStatus) {
            onAirEntryTime = currentTime()
        } else {
            // Clearing both on-air times here stops a previous on-air session from being reported
            // for a visit that never saw the show on air.
            onAirEntryTime = 0
            onAirLeaveTime = 0
        }
    }

    /*
     * Fragment生成時にLiveStatusの変化を復元
     */
    fun createFragment(prevStatus: LiveRoomStatusType?, currentStatus: LiveRoomStatusType) {
        if (ONAIR == currentStatus) {
            onAirEntryTime = currentTime()
        } else if (ONAIR == prevStatus && ONAIR != currentStatus) {
            onAirLeaveTime = currentTime()
        }
    }

    private fun currentTime(): Long {
        // Date().time is in milliseconds, and integer division truncates it to whole seconds: 1500
        // ms becomes 1.
        return Date().time / 1000
    }
}
