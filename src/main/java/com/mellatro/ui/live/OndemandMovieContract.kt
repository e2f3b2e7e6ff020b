/*
 * Declares the view side of an on-demand movie screen: callbacks used to drive download start,
 * confirmation, progress, success, failure, deletion and cancellation, plus a premium guide. The
 * presenter interface declares no members.
 */
package com.mellatro.ui.live

import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel

interface OndemandMovieContract {

    interface Presenter

    interface View {
        fun initUIComponents()

        fun shouldStartDownload(downloadableModel: LiveDownloadableModel)
        fun showUnknownError(downloadedMovieModel: DownloadLiveMovieModel)
        fun showCapacityNotEnough(downloadedMovieModel: DownloadLiveMovieModel)
        fun onSuccessDownload(downloadedMovieModel: DownloadLiveMovieModel)
        fun addDownloadMovieList(downloadedMovieModel: DownloadLiveMovieModel)
        fun notifyDeleteDownloadMovie(downloadedMovieModel: DownloadLiveMovieModel)
        /**
         * Identifies the download by live movie id rather than by model, unlike the other download
         * callbacks.
         */
        fun updateProgress(liveMovieId: Int, currentProgress: Int)
        fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel)
        fun showAlreadyDownloaded()

        fun cancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun showPremiumGuide()
    }
}
