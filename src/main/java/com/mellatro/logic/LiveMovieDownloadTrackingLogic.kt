/*
 * Sends one analytics log per download-movie user action or download lifecycle event. Each method
 * wraps the live movie id in its own tracking action and hands it to the application-wide
 * analytics instance with the flag false. The methods keep no state, so they can be called in any
 * order. ErrorReason maps integer download error codes to named constants: findValueByReason turns
 * a raw code into a constant, and sendDownloadMovieError logs that constant's name rather than its
 * number.
 */
package com.mellatro.logic

import com.mellatro.app.MellaTroApplication
import com.mellatro.tracking.action.impl.DownloadMovieCancel
import com.mellatro.tracking.action.impl.DownloadMovieComplete
import com.mellatro.tracking.action.impl.DownloadMovieError
import com.mellatro.tracking.action.impl.DownloadMovieStart
import com.mellatro.tracking.action.impl.RemoveMovie
import com.mellatro.tracking.action.impl.TapDownloadMovieButton
import com.mellatro.tracking.action.impl.TapRemoveMovieButton

/**
ライブ番組(ダウンロードムービー)関連のイベントログ送信Logic
 */
class LiveMovieDownloadTrackingLogic {
    /**
    TapDownloadButtonToMo
     */
    fun sendTapDownloadMovie(liveMovieId: Int) {
        // Every send method here follows the same two steps: build the action from the id, then
        // pass it to the shared analytics instance.
        MellaTroApplication.getInstance().analytics.sendLog(TapDownloadMovieButton(liveMovieId), false)
    }

    /**
     TapDeleteButtonToMo
     */
    fun sendTapRemoveMovie(liveMovieId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(TapRemoveMovieButton(liveMovieId), false)
    }

    /**
     DeleteMo
     */
    fun sendRemoveMovie(liveMovieId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(RemoveMovie(liveMovieId), false)
    }

    /**
     DownloadCancelToMo
     */
    fun sendDownloadMovieCancel(liveMovieId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(DownloadMovieCancel(liveMovieId), false)
    }

    /**
     DownloadCompleteToMo
     */
    fun sendDownloadMovieComplete(liveMovieId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(DownloadMovieComplete(liveMovieId), false)
    }

    /**
     DownloadStartToMo
     */
    fun sendDownloadMovieStart(liveMovieId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(DownloadMovieStart(liveMovieId), false)
    }

    /**
     DownloadErrorToMo
     @param reason DownloadManager#ERROR_ セット(#ERROR_UNKNOWN)
     */
    fun sendDownloadMovieError(liveMovieId: Int, reason: ErrorReason) {
        // Only reason.name, the constant's name, is logged, not its integer code; for example
        // ERROR_FILE_ERROR is sent as the text "ERROR_FILE_ERROR", not as 1001.
        MellaTroApplication.getInstance().analytics.sendLog(DownloadMovieError(liveMovieId, reason.name), false)
    }

    @Suppress("unused")
    enum class ErrorReason(val reason: Int) {
        //DownloadManager#ERROR_CANNOT_RESUME
        ERROR_CANNOT_RESUME(1008),
        //DownloadManager#ERROR_DEVICE_NOT_FOUND
        ERROR_DEVICE_NOT_FOUND(1007),
        //DownloadManager#ERROR_FILE_ALREADY_EXISTS
        ERROR_FILE_ALREADY_EXISTS(1009),
        //DownloadManager#ERROR_FILE_ERROR
        ERROR_FILE_ERROR(1001),
        //DownloadManager#ERROR_HTTP_DATA_ERROR
        ERROR_HTTP_DATA_ERROR(1004),
        //DownloadManager#ERROR_INSUFFICIENT_SPACE
        ERROR_INSUFFICIENT_SPACE(1006),
        //DownloadManager#ERROR_TOO_MANY_REDIRECTS
        ERROR_TOO_MANY_REDIRECTS(1005),
        //DownloadManager#ERROR_UNHANDLED_HTTP_CODE
        ERROR_UNHANDLED_HTTP_CODE(1002),
        //DownloadManager#ERROR_UNKNOWN
        ERROR_UNKNOWN(1000)
        /**
         * The semicolon ends the constant list; Kotlin needs it before the companion object that
         * follows.
         */
        ;

        companion object {
            /**
             * Scans all constants in declaration order and returns the first whose stored code
             * equals the argument, so the result is never null. For example, 1006 returns
             * ERROR_INSUFFICIENT_SPACE, while a code that no constant holds, such as 404, falls
             * through to ERROR_UNKNOWN.
             */
            fun findValueByReason(reason: Int): ErrorReason {
                values().forEach {
                    if (it.reason == reason) {
                        return it
                    }
                }
                return ERROR_UNKNOWN
            }
        }
    }
}
