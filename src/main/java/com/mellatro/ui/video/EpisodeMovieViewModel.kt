/*
 * Backs an episode screen: it loads a series summary and tracks that series' movie downloads,
 * reporting every outcome to the UI through LiveData fields. fetchMovieSummary registers this
 * object as the progress receiver, starts the summary request and begins monitoring the unique ids
 * of downloads already in progress, after which onRunning posts percentages. onViewCreated
 * collects bus events so that database-updated download events drive the start, completion and
 * failure handling, which adds or removes monitored ids. User taps only post dialog requests;
 * confirmed actions come back through onActivityResult. onPause clears all monitored ids and stops
 * the monitor.
 */
package com.mellatro.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.comm.dto.MovieSeriesMetaDto
import com.mellatro.constants.RequestCode
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.LiveMovieDownloadTrackingLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.util.exo.NpDownloadTracker
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EpisodeMovieViewModel(
    private val context: Context,
    private val downloadMovieModelLogic: DownloadMovieModelLogic,
    private val downloadProgressObserver: DownloadManagerProgressObserver2,
    private val liveMovieDownloadTrackingLogic: LiveMovieDownloadTrackingLogic = LiveMovieDownloadTrackingLogic(),
    private val downloadTracker: NpDownloadTracker
) : ViewModel(), DownloadManagerProgressObserver2.DownloadProgressReceiver {


    // Bus events after subscribing, skipping the first one and anything that isn't a CoroutineBusEvent
    var subscription = (CoroutineBus.bus.asFlow().drop(1).filter { it is CoroutineBusEvent }.map { it as CoroutineBusEvent }
            )

    val addDownloadMovieList = MutableLiveData<List<DownloadLiveMovieModel>>()
    val shouldDeleteRow = MutableLiveData<DownloadLiveMovieModel>()
    val shouldShowUnknownError = MutableLiveData<DownloadLiveMovieModel>()
    val shouldShowCapacityDialog = MutableLiveData<DownloadLiveMovieModel>()
    /**
     * Pairs are (liveMovieId, whole percent); toInt truncates, so 42.9f is posted as 42.
     */
    val updateProgress = MutableLiveData<Pair<Int, Int>>()
    val shouldStartDownload = MutableLiveData<LiveDownloadableModel>()
    val shouldRemoveDownload = MutableLiveData<DownloadLiveMovieModel>()
    val shouldShowConfirmDialog = MutableLiveData<DownloadLiveMovieModel>()
    /**
     * Only ever posted as true, when the tracker reports the requested URI as already downloading.
     */
    val shouldShowAlreadyDownloaded = MutableLiveData<Boolean>()
    val shouldCancelDownloaded = MutableLiveData<DownloadLiveMovieModel>()
    val onSuccessDownload = MutableLiveData<DownloadLiveMovieModel>()
    val episodesData = MutableLiveData<MovieSeriesDto>()

    var shareData = MutableLiveData<MovieSeriesMetaDto>()

    /**
     * movieId defaults to 0. Records are synced before the query for in-progress models, and the
     * receiver is set before monitoring starts, so the first progress callbacks reach onRunning.
     */
    fun fetchMovieSummary(movieSeriesId: Int, movieId: Int = 0) {
        downloadProgressObserver.downloadProgressReceiver = this
        downloadMovieModelLogic.syncFileAndRealm()
        val downloadMovieModelList = downloadMovieModelLogic.findNowDownloadingModels()

        // The summary request runs in viewModelScope, so the monitoring setup below does not wait
        // for it. A successful null result posts nothing, while a failure posts null, so observers
        // of episodesData must accept null.
        viewModelScope.launch {
            LibraryLogic.getMovieSummary(movieSeriesId,movieId, SimpleLogicListener<MovieSeriesDto>(context)
                .success {
                    it?.let {
                        episodesData.postValue(it)
                    }
                }
                .failure {
                    episodesData.postValue(null)
                })
        }

        downloadMovieModelList.forEach {
            downloadProgressObserver.addMonitorUniqueId(it.uniqueId)
        }

        // Called after every in-progress id is added, so monitoring begins with the full set.
        downloadProgressObserver.startMonitor()
    }

    /**
     * Each call launches another collector that lasts until the ViewModel is cleared; event types
     * other than the two below are ignored.
     */
    fun onViewCreated() {
        viewModelScope.launch {
            subscription.collect {
                if (it is DownloadEventAfterUpdatedDb) {
                    handleDownloadEventAfterUpdateDb(it)
                } else if (it is DownloadedMovieAfterRemoveEvent) {
                    shouldDeleteRow.postValue(it.downloadedMovieModel)
                }
            }
        }
    }

    /**
     * Monitoring resumes only when fetchMovieSummary runs again, since onStart adds ids without
     * starting the monitor.
     */
    fun onPause() {
        downloadProgressObserver.clearMonitorUniqueId()
        downloadProgressObserver.stopMonitor()
    }

    /**
     * Nothing is deleted here; deletion runs only when the confirmation returns RESULT_OK under
     * REQUEST_CODE_DELETE_DOWNLOADED_MOVIE.
     */
    fun clickDeleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapRemoveMovie(downloadedMovieModel.liveMovieId)
        shouldShowConfirmDialog.postValue(downloadedMovieModel)
    }

    /**
     * Results that are not RESULT_OK, null data and unknown request codes are ignored. The casts
     * below are to non-null types, so a missing extra throws instead of passing null on.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // REQUEST_CODE_MOVIE_DOWNLOAD: download confirmation,
            // REQUEST_CODE_DELETE_DOWNLOADED_MOVIE: delete confirmation
            when (requestCode) {
                RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD -> {
                    val downloadMovieModel = data.getSerializableExtra("downloadableMovieModel") as LiveDownloadableModel
                    startDownload(downloadMovieModel)
                }
                RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE -> {
                    val downloadMovieModel = data.getSerializableExtra("deleteDownloadedMovieModel") as DownloadLiveMovieModel
                    deleteDownloadedMovie(downloadMovieModel)
                }
            }
        }
    }

    /**
     * Also reached from onRunning when storage runs out. Removing the unique id stops further
     * progress callbacks for this download, and a legacy resource is additionally dropped from the
     * store and its row deleted.
     */
    fun clickCancelDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendDownloadMovieCancel(downloadedMovieModel.liveMovieId)
        shouldRemoveDownload.postValue(downloadedMovieModel)
        if (downloadedMovieModel.isLegacyResource) {
            deleteLegacyDownload(downloadedMovieModel)
        }
        downloadProgressObserver.removeMonitorUniqueId(downloadedMovieModel.uniqueId)
        shouldCancelDownloaded.postValue(downloadedMovieModel)
    }

    /**
     * Only STARTED, COMPLETED and FAILED are handled; STARTED is looked up by liveMovieId, the
     * other two by uniqueId.
     */
    private fun handleDownloadEventAfterUpdateDb(downloadEvent: DownloadEventAfterUpdatedDb) {
        when (downloadEvent.downloadedMovieModel.status) {
            DownloadLiveMovieModel.STATUS.STARTED.status -> {
                onStart(downloadEvent.downloadedMovieModel.liveMovieId)
            }
            DownloadLiveMovieModel.STATUS.COMPLETED.status -> {
                onSuccessful(downloadEvent.downloadedMovieModel.uniqueId)
            }
            DownloadLiveMovieModel.STATUS.FAILED.status -> {
                onFailed(downloadEvent.downloadedMovieModel.uniqueId)
            }
        }
    }

    /**
     * The check is keyed on the parsed download URL, so a second request for the same URL shows
     * the already-downloading notice instead of starting again.
     */
    private fun startDownload(downloadableModel: LiveDownloadableModel) {
        val downloadUri = Uri.parse(downloadableModel.downloadMovieUrl)
        val isDownloading = downloadTracker.isDownloading(downloadUri)
        if (isDownloading) {
            shouldShowAlreadyDownloaded.postValue(true)
        } else {
            shouldStartDownload.postValue(downloadableModel)
        }
    }

    /**
     * Unlike clickCancelDownload, this leaves monitored ids untouched, since a finished download
     * is no longer monitored.
     */
    private fun deleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendRemoveMovie(downloadedMovieModel.liveMovieId)
        shouldRemoveDownload.postValue(downloadedMovieModel)
        if (downloadedMovieModel.isLegacyResource) {
            deleteLegacyDownload(downloadedMovieModel)
        }
    }

    /**
     * Same null handling as the summary: success with null posts nothing, failure posts null.
     */
    fun prepareShare(movieSeriesId: Int){
        LibraryLogic.getMeta(movieSeriesId, SimpleLogicListener<MovieSeriesMetaDto>(context)
            .success {
                it?.let {
                    shareData.postValue(it)
                }
            }
            .failure {
                shareData.postValue(null)
            })
    }

    /**
     * Callbacks for unknown ids are dropped. When bytesDownload is more than the tracker judges
     * available, the capacity dialog is posted and the download is cancelled through the same path
     * as a user cancel, removing the id from monitoring.
     */
    override fun onRunning(uniqueId: String, downloadPercentage: Float, bytesDownload: Long) {
        val targetMovieModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        val isEnough = downloadTracker.isEnoughAvailableStorage(bytesDownload)
        if (isEnough) {
            updateProgress.postValue(Pair(targetMovieModel.liveMovieId, downloadPercentage.toInt()))
        } else {
            shouldShowCapacityDialog.postValue(targetMovieModel)
            clickCancelDownload(targetMovieModel)
        }
    }

    /**
     * Removes the stored record and then asks the UI to delete its row.
     */
    private fun deleteLegacyDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        downloadMovieModelLogic.delete(downloadedMovieModel)
        shouldDeleteRow.postValue(downloadedMovieModel)
    }

    /**
     * Missing records are skipped silently; otherwise the id is monitored, the model is posted as
     * a one-item list to add to the UI, and the start is tracked.
     */
    private fun onStart(liveMovieId: Int) {
        val targetMovieModel = downloadMovieModelLogic.findById(liveMovieId) ?: return
        downloadProgressObserver.addMonitorUniqueId(targetMovieModel.uniqueId)
        addDownloadMovieList.postValue(listOf(targetMovieModel))
        liveMovieDownloadTrackingLogic.sendDownloadMovieStart(targetMovieModel.liveMovieId)
    }

    /**
     * The id is unmonitored before the lookup, so monitoring stops even when no record is found.
     */
    private fun onSuccessful(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val successDownloadMovieModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieComplete(successDownloadMovieModel.liveMovieId)
        onSuccessDownload.postValue(successDownloadMovieModel)
    }

    /**
     * As in onSuccessful, the id is unmonitored first. Failures are always reported as
     * ERROR_UNKNOWN, and the UI gets both an error notice and a removal request, plus row deletion
     * for legacy resources.
     */
    private fun onFailed(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val targetMovieModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieError(targetMovieModel.liveMovieId, LiveMovieDownloadTrackingLogic.ErrorReason.findValueByReason(LiveMovieDownloadTrackingLogic.ErrorReason.ERROR_UNKNOWN.reason))
        shouldShowUnknownError.postValue(targetMovieModel)
        shouldRemoveDownload.postValue(targetMovieModel)
        if (targetMovieModel.isLegacyResource) {
            deleteLegacyDownload(targetMovieModel)
        }
    }
}
