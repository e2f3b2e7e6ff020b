/*
 * Polls Android's DownloadManager for each registered download id and forwards the current state
 * of each one to a single optional receiver. Ids live in a copy-on-write list, so they can be
 * added or removed while a polling pass is iterating. startMonitor posts the runnable to a
 * Handler, and the runnable reschedules itself after every pass until stopMonitor removes it. The
 * receiver and the ids can be set before or after starting. Each pass runs one DownloadManager
 * query per id and maps the status column to at most one callback.
 */
package com.mellatro.live

import android.app.DownloadManager
import android.content.Context
import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * ダウンロードマネージャのダウンロード進捗監視クラス
 *
 *
 */
class DownloadManagerProgressObserver(private val context : Context) {

    /**
     * Duplicates are kept, so an id added twice is queried twice per pass, and a single remove
     * deletes only one copy of it.
     */
    val monitorDownloadIds : CopyOnWriteArrayList<Long> = CopyOnWriteArrayList()

    /**
     * While this is null, polling still runs but every result is dropped.
     */
    var downloadProgressReceiver : DownloadProgressReceiver? = null

    interface DownloadProgressReceiver {
        fun onPending(downloadId : Long)
        fun onRunning(downloadId : Long, nowDownloadedByte : Int, totalDownloadByte : Int)
        fun onPaused(downloadId : Long)
        fun onSuccessful(downloadId : Long)
        fun onFailed(downloadId : Long, reason : Int)
    }

    val downloadHandler : Handler = Handler()
    /**
     * Lazy, so the lambda can refer to its own property when it reschedules itself.
     */
    val runnable : Runnable by lazy {
        Runnable {
            monitorDownloadIds.forEach { downloadId: Long ->  notifyDownloadStatus(downloadId) }
            // The next pass starts 2000 ms after this one ends, so the real interval is two
            // seconds plus the query time. Each startMonitor call starts another chain, and
            // stopMonitor removes every pending post of this runnable.
            downloadHandler.postDelayed(runnable, 2000)
        }
    }

    /**
     * 監視対象として、ダウンロードIDを登録
     */
    fun addMonitorDownloadId(downloadId: Long){
        monitorDownloadIds.add(downloadId)
    }

    /**
     * 監視対象のダウンロードIDを削除
     */
    fun removeMonitorDownloadId(downloadId: Long){
        monitorDownloadIds.remove(downloadId)
    }

    /**
     * 監視対象のダウンロードIDをクリア
     */
    fun clearMonitorDownloadId(){
        monitorDownloadIds.clear()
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
     * @param downloadId
     */
    fun notifyDownloadStatus(downloadId: Long) {

        val downloadManager : DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val query = DownloadManager.Query()
        query.setFilterById(downloadId)

        // use closes the cursor; an id the DownloadManager no longer knows returns no row and
        // produces no callback.
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                // Any status not listed below produces no callback.
                when(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {

                    DownloadManager.STATUS_PENDING -> {
                        downloadProgressReceiver?.onPending(downloadId)
                    }

                    DownloadManager.STATUS_RUNNING -> {
                        // Both values are read at poll time, so a receiver given 512000 of 1024000
                        // bytes would show half done.
                        val nowDownloadedByte = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val totalDownloadByte = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        downloadProgressReceiver?.onRunning(downloadId, nowDownloadedByte, totalDownloadByte)
                    }

                    DownloadManager.STATUS_PAUSED -> {
                        downloadProgressReceiver?.onPaused(downloadId)
                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        downloadProgressReceiver?.onSuccessful(downloadId)
                    }

                    DownloadManager.STATUS_FAILED -> {
                        // The reason is the DownloadManager's numeric error or pause code, passed
                        // through unchanged.
                        val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        downloadProgressReceiver?.onFailed(downloadId, reason)
                    }
                }
            }
        }
    }
}
