/*
 * Queues live-movie downloads with Android DownloadManager into the app's external Movies
 * directory and tracks each one by a file path derived only from the live movie id. download
 * refuses when a file already exists at that path, enqueues a Wi-Fi-only request, and returns a
 * DownloadLiveMovieModel holding the download id and path. delete later uses both of those values.
 * isEnoughAvailableStorage compares a size against the free bytes on that storage.
 */
package com.mellatro.logic

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StatFs

import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel

import java.io.File

class LiveMovieDownloadLogic(val context: Context) {

    /**
     * @throws Exception
     */
    @Throws(Exception::class)
    fun download(downloadableModel: LiveDownloadableModel): DownloadLiveMovieModel {
        // Throws before enqueueing if a file already sits at the target path, so no second request
        // is queued for the same movie.
        if (isDownloaded(downloadableModel.liveMovieId)) throw Exception("File already exists")
        val downloadId = addQueueDownloadManager(downloadableModel.liveMovieId, downloadableModel.title, downloadableModel.downloadMovieUrl)
        return DownloadLiveMovieModel(downloadableModel.liveMovieId, downloadId, downloadableModel.coverImageUrl, downloadableModel.title, downloadableModel.description, getFilePath(downloadableModel.liveMovieId))
    }

    fun isDownloaded(liveMovieId: Int): Boolean = File(getFilePath(liveMovieId)).exists()

    /**
     * Strictly greater: a size equal to the free byte count returns false.
     */
    fun isEnoughAvailableStorage(totalDownloadDateSize: Int): Boolean = getAvailableSize() > totalDownloadDateSize

    /**
     * Removes the DownloadManager entry by id, then deletes the file; File.delete returns false
     * without throwing if the file is absent.
     */
    fun delete(downloadedMovieModel: DownloadLiveMovieModel) {
        val downloader = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloader.remove(downloadedMovieModel.downloadId)
        File(downloadedMovieModel.filePath).delete()

    }

    /**
     * download, isDownloaded and the request destination all rely on this one path, so changing
     * the format affects all three.
     */
    private fun getFilePath(liveMovieId: Int): String {
        return "${context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath}LivePicks-$liveMovieId.mp4"
    }

    /**
     * Wi-Fi only, with a notification visible while running and hidden from the Downloads UI. The
     * returned enqueue id is what delete later passes to remove.
     */
    private fun addQueueDownloadManager(liveMovieId: Int, title: String, url: String): Long {
        val downloader = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(title)
        request.setDestinationUri(Uri.fromFile(File(getFilePath(liveMovieId))))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setVisibleInDownloadsUi(false)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        return downloader.enqueue(request)
    }

    /**
     * Free bytes are block size times available blocks, for example 4096 × 1,000,000 =
     * 4,096,000,000.
     */
    private fun getAvailableSize(): Long {
        val stat = StatFs(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath)
        val availableBlocks = stat.availableBlocksLong
        val blockSize = stat.blockSizeLong
        return blockSize * availableBlocks
    }
}
