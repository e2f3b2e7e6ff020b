/*
 * Turns download bus events, progress callbacks and user actions into LiveData signals for a
 * downloaded-movie list. onViewCreated collects bus events for as long as viewModelScope lives.
 * onResume registers this object as the progress receiver, monitors the uniqueIds of downloads
 * already in progress, and starts monitoring; onPause clears those ids and stops. Progress arrives
 * through onRunning, and status changes arrive through handleDownloadEventAfterUpdateDb, which add
 * or drop monitored ids. Removal is signalled through shouldRemoveDownload; legacy resources are
 * also deleted here directly through deleteLegacyDownload.
 */
package com.mellatro.ui.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.constants.RequestCode
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.logic.LiveMovieDownloadTrackingLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.util.exo.NpDownloadTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DownloadMovieViewModel(
    private val downloadMovieModelLogic: DownloadMovieModelLogic,
    private val downloadProgressObserver: DownloadManagerProgressObserver2,
    private val liveMovieDownloadTrackingLogic: LiveMovieDownloadTrackingLogic = LiveMovieDownloadTrackingLogic(),
    private val downloadTracker: NpDownloadTracker
) : ViewModel(), DownloadManagerProgressObserver2.DownloadProgressReceiver {

    val shouldDeleteRow: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()
    val shouldShowConfirmDialog: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()
    val shouldShowCapacityDialog: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()
    val shouldShowUnknownError: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()
    val shouldShowAlreadyDownloaded: MutableLiveData<Boolean> = MutableLiveData()
    val shouldCancelDownloaded: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()
    val shouldStartDownload: MutableLiveData<LiveDownloadableModel> = MutableLiveData()
    val shouldRemoveDownload: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()
    /**
     * The pair is liveMovieId to percentage; toInt truncates, so 42.9f is posted as 42.
     */
    val updateProgress: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val addDownloadMovieList: MutableLiveData<List<DownloadLiveMovieModel>> = MutableLiveData()
    val onSuccessDownload: MutableLiveData<DownloadLiveMovieModel> = MutableLiveData()

    /**
     * Drops the first element the bus flow emits, then narrows the rest to CoroutineBusEvent;
     * because this is a var, it can be replaced before onViewCreated starts collecting.
     */
    var subscription: Flow<CoroutineBusEvent> = CoroutineBus.bus.asFlow()
            .drop(1)
            .filter { it is CoroutineBusEvent }
            .map { it as CoroutineBusEvent }

    /**
     * Each call launches another collector in viewModelScope. Collection ends only when that scope
     * is cancelled.
     */
    fun onViewCreated() {
        viewModelScope.launch {
            // Event types other than the two matched below are ignored.
            subscription.collect { event ->
                when (event) {
                    is DownloadEventAfterUpdatedDb -> handleDownloadEventAfterUpdateDb(event)
                    is DownloadedMovieAfterRemoveEvent -> shouldDeleteRow.postValue(event.downloadedMovieModel)
                }
            }
        }
    }

    /**
     * The receiver is set before monitoring starts. The sync runs before the query, so
     * findNowDownloadingModels reads the state after syncing.
     */
    fun onResume() {
        downloadProgressObserver.downloadProgressReceiver = this
        downloadMovieModelLogic.syncFileAndRealm()
        val nowDownloadingMovies = downloadMovieModelLogic.findNowDownloadingModels()
        nowDownloadingMovies.forEach {
            downloadProgressObserver.addMonitorUniqueId(it.uniqueId)
        }
        downloadProgressObserver.startMonitor()
    }

    /**
     * Mirrors onResume: ids are cleared, and the next onResume registers the current downloads
     * again.
     */
    fun onPause() {
        downloadProgressObserver.clearMonitorUniqueId()
        downloadProgressObserver.stopMonitor()
    }

    /**
     * First step of a two-step delete: this only tracks the tap and asks for confirmation. The
     * actual removal happens in deleteDownloadedMovie.
     */
    fun clickDeleteDownloadedMovie(
            downloadedMovieModel: DownloadLiveMovieModel
    ) {
        liveMovieDownloadTrackingLogic.sendTapRemoveMovie(downloadedMovieModel.liveMovieId)
        shouldShowConfirmDialog.postValue(downloadedMovieModel)
    }

    /**
     * Every model gets the remove signal; legacy resources are additionally deleted from the logic
     * and their row removed.
     */
    fun deleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendRemoveMovie(downloadedMovieModel.liveMovieId)
        shouldRemoveDownload.postValue(downloadedMovieModel)
        /** NOTE: レガシーリソースのみここで直接削除する */
        if (downloadedMovieModel.isLegacyResource) deleteLegacyDownload(downloadedMovieModel)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results with missing data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Only REQUEST_CODE_DELETE_DOWNLOADED_MOVIE is handled; the extra must hold a
        // DownloadLiveMovieModel or the cast throws.
        if (requestCode == RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE) {
            val deleteDownloadedMovieModel = data.getSerializableExtra("deleteDownloadedMovieModel") as DownloadLiveMovieModel
            deleteDownloadedMovie(deleteDownloadedMovieModel)
        }
    }

    /**
     * Order: track the cancel, signal removal, delete legacy data, stop monitoring the uniqueId,
     * then signal the cancel.
     */
    fun clickCancelDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendDownloadMovieCancel(downloadedMovieModel.liveMovieId)
        shouldRemoveDownload.postValue(downloadedMovieModel)
        /** NOTE: レガシーリソースのみここで直接削除する */
        if (downloadedMovieModel.isLegacyResource) deleteLegacyDownload(downloadedMovieModel)
        downloadProgressObserver.removeMonitorUniqueId(downloadedMovieModel.uniqueId)
        shouldCancelDownloaded.postValue(downloadedMovieModel)
    }

    /**
     * The tracker is queried with the parsed download URL. If it is already downloading, only
     * shouldShowAlreadyDownloaded is posted and no start signal is sent.
     */
    fun startDownload(downloadableModel: LiveDownloadableModel) {
        // すでにダウンロード中の場合
        if (downloadTracker.isDownloading(Uri.parse(downloadableModel.downloadMovieUrl))) {
            shouldShowAlreadyDownloaded.postValue(true)
            return
        }

        shouldStartDownload.postValue(downloadableModel)
    }

    /**
     * ダウンロード中の進捗を受け取る
     *
     * 空き容量が足りない場合は容量ダイアログを出してダウンロードをキャンセルする
     */
    override fun onRunning(uniqueId: String, downloadPercentage: Float, bytesDownload: Long) {
        // Progress for a uniqueId with no stored model is dropped.
        val model = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        // When storage is insufficient, the capacity dialog is signalled first.
        // clickCancelDownload then tracks the cancel, removes the download and stops monitoring
        // this id.
        if (downloadTracker.isEnoughAvailableStorage(bytesDownload)) {
            updateProgress.postValue(model.liveMovieId to downloadPercentage.toInt())
        } else {
            shouldShowCapacityDialog.postValue(model)
            clickCancelDownload(model)
        }
    }

    @VisibleForTesting
    internal fun handleDownloadEventAfterUpdateDb(event: DownloadEventAfterUpdatedDb) {
        // Compares the stored status with each STATUS entry's status value; any other status is
        // ignored.
        when (event.downloadedMovieModel.status) {
            DownloadLiveMovieModel.STATUS.STARTED.status ->
                onStart(event.downloadedMovieModel.liveMovieId)
            DownloadLiveMovieModel.STATUS.COMPLETED.status ->
                onSuccessful(event.downloadedMovieModel.uniqueId)
            DownloadLiveMovieModel.STATUS.FAILED.status ->
                onFailed(event.downloadedMovieModel.uniqueId)
        }
    }

    /**
     * Deletes through the model logic, then asks the view to drop the row.
     */
    private fun deleteLegacyDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        downloadMovieModelLogic.delete(downloadedMovieModel)
        shouldDeleteRow.postValue(downloadedMovieModel)
    }

    /**
     * Looks the model up by liveMovieId rather than uniqueId before monitoring its uniqueId; the
     * list signal carries just this one model.
     */
    private fun onStart(liveMovieId: Int) {
        val model = downloadMovieModelLogic.findById(liveMovieId) ?: return
        downloadProgressObserver.addMonitorUniqueId(model.uniqueId)
        addDownloadMovieList.postValue(listOf(model))
        liveMovieDownloadTrackingLogic.sendDownloadMovieStart(model.liveMovieId)
    }

    /**
     * Monitoring is removed before the lookup, so it stops even when no model is found.
     */
    private fun onSuccessful(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val model = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieComplete(model.liveMovieId)
        onSuccessDownload.postValue(model)
    }

    /**
     * Also removes monitoring before the lookup. Tracking always reports the ERROR_UNKNOWN reason,
     * followed by the error and remove signals and legacy deletion.
     */
    private fun onFailed(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val model = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieError(
                model.liveMovieId,
                LiveMovieDownloadTrackingLogic.ErrorReason.findValueByReason(LiveMovieDownloadTrackingLogic.ErrorReason.ERROR_UNKNOWN.reason)
        )
        shouldShowUnknownError.postValue(model)
        shouldRemoveDownload.postValue(model)
        /** NOTE: レガシーリソースのみここで直接削除する */
        if (model.isLegacyResource) deleteLegacyDownload(model)
    }
}
