/*
 * Contract for toggling and removing live movie downloads, querying a URI's download state or
 * request, and checking whether enough storage remains for a given total size.
 */
package com.mellatro.util.exo

import android.app.Activity
import android.net.Uri
import com.google.android.exoplayer2.offline.DownloadRequest
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel

interface NpDownloadTracker {

    fun toggleDownload(
        activity: Activity,
        downloadableModel: LiveDownloadableModel,
        extension: String = "",
        needConfirmNetwork: Boolean = false
    )

    fun removeDownload(downloadLiveMovieModel: DownloadLiveMovieModel)

    fun isDownloading(uri: Uri): Boolean

    fun isDownloadedCompleted(uri: Uri): Boolean

    fun isEnoughAvailableStorage(totalDownloadDateSize: Long): Boolean

    fun getDownloadRequest(uri: Uri): DownloadRequest?
}
