/*
 * Callbacks that tell the live schedule screen what to show: schedules, archived movies and the
 * picked movie, then the download lifecycle from confirmation, capacity and duplicate checks
 * through progress, success, errors, cancellation and deletion. The downloaded-movie list can be
 * refreshed whole or extended, and a premium guide can be shown. The interface holds no state, so
 * every callback only asks the implementer to render or react.
 */
package com.mellatro.live

import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.LiveMovieSchedulesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.realm.model.DownloadLiveMovieModel

interface LiveScheduleView {
    fun showLiveMovieSchedules(schedulesModel: LiveMovieSchedulesModel)
    fun showArchivedLiveMovies(archivedLiveMoviesModel: ArchivedLiveMoviesModel)
    fun onSuccessPickedModel(pickedModel: PickedLiveMovieModel)
    fun shouldStartDownload(downloadableModel: LiveDownloadableModel)
    fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
    fun updateProgress(liveMovieId: Int, currentProgress: Int)
    fun notifyDeleteDownloadMovie()
    fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel)
    fun showCapacityNotEnough(downloadMovieModel: DownloadLiveMovieModel)
    fun showAlreadyDownloaded()
    fun onSuccessDownload(downloadedMovieModel: DownloadLiveMovieModel)
    fun showUnknownError(downloadMovieModel: DownloadLiveMovieModel)
    fun showConfirmDeleteMovie(downloadMovieModel: DownloadLiveMovieModel)
    fun cancelDownload(downloadMovieModel: DownloadLiveMovieModel)
    fun deleteDownloadMovie(downloadMovieModel: DownloadLiveMovieModel)
    fun refreshDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>)
    /**
     * Extends the downloaded list and passes along the position to scroll to.
     */
    fun addDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>, scrollPosition: Int)
    fun setCurrentDownloadMovie(downloadMovieModel: DownloadLiveMovieModel?)
    fun showNowDownloading(downloadLiveMovieMode: DownloadLiveMovieModel)
    fun showPremiumGuide()
}
