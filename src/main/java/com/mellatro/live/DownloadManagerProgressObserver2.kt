/*
 * Polls an ExoPlayer-based download manager every two seconds and reports percentage and bytes for
 * each registered request id that is currently in its download list. It uses the same
 * self-rescheduling Handler loop as the DownloadManager observer, with the same start and stop
 * order, and it silently ignores null ids on add and remove.
 */
package com.mellatro.live

import android.os.Handler
import com.mellatro.util.exo.NpExoDownloadManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Exoのダウンロード進捗監視クラス
 */
class DownloadManagerProgressObserver2(private val exoDownloadManager: NpExoDownloadManager) {

    val monitorUnigueIds : CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    var downloadProgressReceiver : DownloadProgressReceiver? = null

    interface DownloadProgressReceiver {
        /**
         * This is the only callback, so finished, failed or unknown ids produce no call at all.
         */
        fun onRunning(uniqueId : String, downloadPercentage: Float, bytesDownload: Long)
    }

    val downloadHandler : Handler = Handler()
    val runnable : Runnable by lazy {
        Runnable {
            monitorUnigueIds.forEach { id: String ->  notifyDownloadStatus(id) }
            // Rescheduled 2000 ms after each pass; stopMonitor cancels the pending post.
            downloadHandler.postDelayed(runnable, 2000)
        }
    }

    /**
     * 監視対象として、uniqueIdを登録
     */
    fun addMonitorUniqueId(uniqueId: String?){
        // A null id is ignored, with no error.
        uniqueId?.run {
            monitorUnigueIds.add(this)
        }
    }

    /**
     * 監視対象のuniqueIdを削除
     */
    fun removeMonitorUniqueId(uniqueId: String?){
        uniqueId?.run {
            monitorUnigueIds.remove(this)
        }
    }

    /**
     * 監視対象のuniqueIdをクリア
     */
    fun clearMonitorUniqueId(){
        monitorUnigueIds.clear()
    }

    fun startMonitor() {
        // ダウンロード(DownloadManager)
        downloadHandler.post(runnable)
    }

    fun stopMonitor() {
        // ダウンロード(DownloadManager)
        downloadHandler.removeCallbacks(runnable)
    }

    /**
     * ダウンロード状態を取得してレシーバに通知する
     *
     * ダウンロードの状況を通知するメソッド
     *
     * @param uniqueId
     */
    private fun notifyDownloadStatus(uniqueId: String) {
        val downloadManager = exoDownloadManager.downloadManager
        // Only current downloads are searched, matched on the request id, so a download that has
        // left that list is no longer reported.
        val download = downloadManager.currentDownloads.firstOrNull { it.request.id == uniqueId }
        download?.let {
            downloadProgressReceiver?.onRunning(uniqueId, it.percentDownloaded, it.bytesDownloaded)
        }
    }
}
