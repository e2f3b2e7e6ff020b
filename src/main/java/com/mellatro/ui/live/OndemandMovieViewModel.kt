/*
 * Relays the state of live-movie downloads to a screen, allows downloads only for paid users, and
 * sends playback progress logs at most once per step. onViewCreated registers this object as the
 * progress observer's receiver, checks storage, puts every in-progress download under monitoring
 * and collects bus events. onPause clears and stops that monitoring. A delete or cancel request
 * stores a REMOVING marker for the movie id, and handleAfterRemoveMovie reads that marker when the
 * removal event arrives. Ten flags keep each progress log to a single send until
 * clearVideoProgress resets them.
 */
package com.mellatro.ui.live

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.logic.LiveMovieDownloadTrackingLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.VideoProgressType
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.valueobject.common.EnterpriseCouponType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.tracking.action.impl.VideoProgress
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.exo.NpDownloadTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements DownloadProgressReceiver so the progress observer can call onRunning once
 * onViewCreated has assigned this instance to it.
 */
class OndemandMovieViewModel(
    private val view: OndemandMovieContract.View,
    private val errorState: ApiErrorState,
    private val additionalNewsLogParam: AdditionalNewsLogParam?,
    private val userLogic: UserLogic,
    private val downloadMovieModelLogic: DownloadMovieModelLogic,
    private val downloadProgressObserver: DownloadManagerProgressObserver2,
    private val liveMovieDownloadTrackingLogic: LiveMovieDownloadTrackingLogic,
    private val downloadTracker: NpDownloadTracker,
    private val enterpriseBizDRepository: EnterpriseBizDRepository?
) : ViewModel(), DownloadManagerProgressObserver2.DownloadProgressReceiver {
    /**
     * drop(1) discards the first element the bus flow emits to each collector, and
     * filterIsInstance passes on only CoroutineBusEvent items to the when in onViewCreated.
     */
    var subscription: Flow<CoroutineBusEvent> = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<CoroutineBusEvent>()

    /**
     * Starts as false and becomes true when the repository flow in postWant emits; it is never set
     * back to false here.
     */
    val wantSucceed = MutableLiveData<Boolean>(false)

    private val _replacePickedModel = MutableLiveData<PickedLiveMovieModel>()
    val replacePickedModel: LiveData<PickedLiveMovieModel>
        get() = _replacePickedModel

    /**
     * Movie playback flags: each one turns true after the first call to its matching
     * sendVideoProgress method, so later calls do not send a log.
     */
    private var isSendVideoProgress0 = false
    private var isSendVideoProgress25 = false
    private var isSendVideoProgress50 = false
    private var isSendVideoProgress75 = false
    private var isSendVideoProgress100 = false

    /**
     * Ad playback flags, which work like the movie flags but guard the sendAdVideoProgress
     * methods.
     */
    private var isSendAdVideoProgress0 = false
    private var isSendAdVideoProgress25 = false
    private var isSendAdVideoProgress50 = false
    private var isSendAdVideoProgress75 = false
    private var isSendAdVideoProgress100 = false

    /**
     * Reassigned with + instead of being changed in place. Each id keeps only its most recent
     * marker, so a delete after a cancel on the same id overwrites CANCEL with REMOVE.
     */
    private var removeStateMap: Map<Int, DownloadLiveMovieModel.REMOVING> = mutableMapOf()

    /**
     * An unknown uniqueId is ignored. When storage is short, clickCancelDownload records CANCEL
     * and stops monitoring the id. The percentage is truncated, so 42.9f is shown as 42.
     */
    override fun onRunning(uniqueId: String, downloadPercentage: Float, bytesDownload: Long) {
        val findDownloadModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        if (downloadTracker.isEnoughAvailableStorage(bytesDownload)) {
            view.updateProgress(findDownloadModel.liveMovieId, downloadPercentage.toInt())
        } else {
            view.showCapacityNotEnough(findDownloadModel)
            clickCancelDownload(findDownloadModel.liveMovieId)
        }
    }

    /**
     * The receiver is set before startMonitor so progress callbacks have a target. Every call
     * launches another collector in viewModelScope, so calling this twice would handle each event
     * twice.
     */
    fun onViewCreated() {
        downloadProgressObserver.downloadProgressReceiver = this
        downloadMovieModelLogic.syncFileAndRealm()
        downloadMovieModelLogic.findNowDownloadingModels().forEach {
            downloadProgressObserver.addMonitorUniqueId(it.uniqueId)
        }
        downloadProgressObserver.startMonitor()
        viewModelScope.launch {
            subscription.collect { event ->
                when (event) {
                    is DownloadEventAfterUpdatedDb -> handleDownloadEventAfterUpdateDb(event)
                    is DownloadedMovieAfterRemoveEvent -> handleAfterRemoveMovie(event.downloadedMovieModel)
                }
            }
        }
    }

    /**
     * Movies with no recorded marker get no view callback, for example a removal that was not
     * started through deleteDownloadedMovie or clickCancelDownload.
     */
    internal fun handleAfterRemoveMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        if (removeStateMap[downloadedMovieModel.liveMovieId] == DownloadLiveMovieModel.REMOVING.REMOVE) {
            view.notifyDeleteDownloadMovie(downloadedMovieModel)
        } else if (removeStateMap[downloadedMovieModel.liveMovieId] == DownloadLiveMovieModel.REMOVING.CANCEL) {
            view.cancelDownload(downloadedMovieModel)
        }
    }

    /**
     * INITIALIZED and STARTED look the record up by liveMovieId, while COMPLETED and FAILED use
     * uniqueId. Any other status is ignored.
     */
    internal fun handleDownloadEventAfterUpdateDb(event: DownloadEventAfterUpdatedDb) {
        val status = event.downloadedMovieModel.status
        if (status == DownloadLiveMovieModel.STATUS.INITIALIZED.status) {
            onInitialized(event.downloadedMovieModel.liveMovieId)
        } else if (status == DownloadLiveMovieModel.STATUS.STARTED.status) {
            onStart(event.downloadedMovieModel.liveMovieId)
        } else if (status == DownloadLiveMovieModel.STATUS.COMPLETED.status) {
            onSuccessful(event.downloadedMovieModel.uniqueId)
        } else if (status == DownloadLiveMovieModel.STATUS.FAILED.status) {
            onFailed(event.downloadedMovieModel.uniqueId)
        }
    }

    /**
     * Monitored ids are cleared here, so they come back only when onViewCreated queries the
     * downloading models again.
     */
    fun onPause() {
        downloadProgressObserver.clearMonitorUniqueId()
        downloadProgressObserver.stopMonitor()
    }

    /**
     * Does nothing when the repository is null. postValue lets the flow emit off the main thread,
     * and errors are passed to errorState through catching.
     */
    fun postWant() {
        enterpriseBizDRepository?.want()
            ?.onEach { wantSucceed.postValue(true) }
            ?.catching(errorState)
            ?.launchIn(viewModelScope)
    }

    /**
     * Reads the user through UserLogic.instance, not the injected userLogic. A missing user or
     * coupon list returns false.
     */
    fun needShowBizDNavigation(): Boolean {
        val types = UserLogic.instance.getSelf()?.userCoupons?.map { it.type }
            ?: return false

        return types.contains(EnterpriseCouponType.BIZD_FREE)
    }

    /**
     * Changes the given model in place: only a progress of exactly 100f is reset to 0f. Setting
     * value requires the main thread.
     */
    fun getReplacedPickModel(pickedLiveMovieModel: PickedLiveMovieModel) {
        if (pickedLiveMovieModel.progress == 100f) {
            pickedLiveMovieModel.progress = 0f
        }
        _replacePickedModel.value = pickedLiveMovieModel
    }

    /**
     * The tap is tracked before the paid check, so taps from unpaid users are counted as well.
     */
    fun clickDownload(archivedMovie: ArchivedLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapDownloadMovie(liveMovieId = archivedMovie.liveMovieId)
        if (!userLogic.isPaidUser()) {
            view.showPremiumGuide()
            return
        }
        view.showDownloadConfirmation(createDownloadableModel(archivedMovie))
    }

    fun clickDownload(pickedLiveMovieModel: PickedLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapDownloadMovie(liveMovieId = pickedLiveMovieModel.id)
        if (!userLogic.isPaidUser()) {
            view.showPremiumGuide()
            return
        }
        view.showDownloadConfirmation(createDownloadableModel(pickedLiveMovieModel))
    }

    /**
     * Checks the parsed URL with the tracker. The view starts the actual download through
     * shouldStartDownload.
     */
    fun startDownload(downloadableModel: LiveDownloadableModel) {
        val uri = Uri.parse(downloadableModel.downloadMovieUrl)
        val isDownloading = downloadTracker.isDownloading(uri)
        if (isDownloading) {
            view.showAlreadyDownloaded()
            return
        }
        view.shouldStartDownload(downloadableModel)
    }

    /**
     * An unknown id returns before tracking. The REMOVE marker is stored before
     * shouldRemoveDownload, so the removal event it triggers finds REMOVE.
     */
    fun deleteDownloadedMovie(liveMovieId: Int) {
        val findDownloadModel = downloadMovieModelLogic.findById(liveMovieId) ?: return
        liveMovieDownloadTrackingLogic.sendRemoveMovie(liveMovieId = liveMovieId)
        removeStateMap = removeStateMap + (liveMovieId to DownloadLiveMovieModel.REMOVING.REMOVE)
        view.shouldRemoveDownload(findDownloadModel)
    }

    fun createDownloadableModel(archivedMovie: ArchivedLiveMovieModel): LiveDownloadableModel {
        return LiveDownloadableModel.of(archivedMovie)
    }

    fun createDownloadableModel(pickedLiveMovieModel: PickedLiveMovieModel): LiveDownloadableModel {
        return LiveDownloadableModel.of(pickedLiveMovieModel)
    }

    /**
     * Legacy resources are deleted and reported to the view as a delete right away. Monitoring of
     * the uniqueId stops last, after the view has been told.
     */
    fun clickCancelDownload(liveMovieId: Int) {
        val findDownloadModel = downloadMovieModelLogic.findById(liveMovieId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieCancel(liveMovieId)
        removeStateMap = removeStateMap + (liveMovieId to DownloadLiveMovieModel.REMOVING.CANCEL)
        view.shouldRemoveDownload(findDownloadModel)
        if (findDownloadModel.isLegacyResource) {
            deleteLegacyDownload(findDownloadModel)
        }
        downloadProgressObserver.removeMonitorUniqueId(findDownloadModel.uniqueId)
    }

    /**
     * Removes the record through downloadMovieModelLogic and then tells the view as if the user
     * had deleted it.
     */
    private fun deleteLegacyDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        downloadMovieModelLogic.delete(downloadedMovieModel)
        view.notifyDeleteDownloadMovie(downloadedMovieModel)
    }

    private fun onInitialized(movieId: Int) {
        val downloadModel = downloadMovieModelLogic.findById(movieId) ?: return
        view.addDownloadMovieList(downloadModel)
    }

    /**
     * Adding the uniqueId to the monitor is what makes onRunning receive progress for this
     * download.
     */
    private fun onStart(movieId: Int) {
        val downloadModel = downloadMovieModelLogic.findById(movieId) ?: return
        downloadProgressObserver.addMonitorUniqueId(downloadModel.uniqueId)
        liveMovieDownloadTrackingLogic.sendDownloadMovieStart(downloadModel.liveMovieId)
    }

    /**
     * Monitoring stops before the lookup, so it ends even if no record is found for the id.
     */
    private fun onSuccessful(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val downloadModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieComplete(downloadModel.liveMovieId)
        view.onSuccessDownload(downloadModel)
    }

    /**
     * The error reason sent is always the one found for ERROR_UNKNOWN, and the view is asked to
     * remove the failed download.
     */
    private fun onFailed(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val downloadModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        liveMovieDownloadTrackingLogic.sendDownloadMovieError(
            downloadModel.liveMovieId,
            LiveMovieDownloadTrackingLogic.ErrorReason.findValueByReason(
                LiveMovieDownloadTrackingLogic.ErrorReason.ERROR_UNKNOWN.reason
            )
        )
        view.showUnknownError(downloadModel)
        view.shouldRemoveDownload(downloadModel)
        if (downloadModel.isLegacyResource) {
            deleteLegacyDownload(downloadModel)
        }
    }

    /**
     * Resets the movie flags and the ad flags together, so every step can log again, for example
     * when a new video starts.
     */
    fun clearVideoProgress() {
        isSendVideoProgress0 = false
        isSendVideoProgress25 = false
        isSendVideoProgress50 = false
        isSendVideoProgress75 = false
        isSendVideoProgress100 = false

        isSendAdVideoProgress0 = false
        isSendAdVideoProgress25 = false
        isSendAdVideoProgress50 = false
        isSendAdVideoProgress75 = false
        isSendAdVideoProgress100 = false
    }

    /**
     * The flag is set even when adInfo is empty. An empty first call therefore stops a later call
     * with real adInfo from logging step 0.
     */
    fun sendAdVideoProgress0(adInfo: String) {
        if (!isSendAdVideoProgress0) {
            sendAdVideoProgressLog(adInfo, 0)
        }
        isSendAdVideoProgress0 = true
    }

    fun sendAdVideoProgress25(adInfo: String, progress: Int) {
        if (!isSendAdVideoProgress25) {
            sendAdVideoProgressLog(adInfo, progress)
        }
        isSendAdVideoProgress25 = true
    }

    fun sendAdVideoProgress50(adInfo: String, progress: Int) {
        if (!isSendAdVideoProgress50) {
            sendAdVideoProgressLog(adInfo, progress)
        }
        isSendAdVideoProgress50 = true
    }

    fun sendAdVideoProgress75(adInfo: String, progress: Int) {
        if (!isSendAdVideoProgress75) {
            sendAdVideoProgressLog(adInfo, progress)
        }
        isSendAdVideoProgress75 = true
    }

    /**
     * Passes totalSec as the progress value, where the 25, 50 and 75 steps pass progress.
     */
    fun sendAdVideoProgress100(adInfo: String, totalSec: Int) {
        if (!isSendAdVideoProgress100) {
            sendAdVideoProgressLog(adInfo, totalSec)
        }
        isSendAdVideoProgress100 = true
    }

    /**
     * The totalSec parameter carries whatever number the caller gave (0, progress or totalSec). An
     * empty adInfo returns without logging.
     */
    private fun sendAdVideoProgressLog(adInfo: String, totalSec: Int) {
        if (adInfo.isEmpty()) {
            return
        }
        MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
            AdvertisingMovieLogRequestDto(
                log = adInfo,
                progress = totalSec,
                place = "comment"
            )
        )
    }

    /**
     * Sends PROGRESS_START once. Steps 25, 50, 75 and 100 below follow the same guard.
     */
    fun sendVideoProgress0(liveMovieId: Int, newsId: Int?, from: String) {
        if (!isSendVideoProgress0) {
            sendVideoProgressLog(VideoProgressType.PROGRESS_START, liveMovieId, newsId, from)
        }
        isSendVideoProgress0 = true
    }

    fun sendVideoProgress25(liveMovieId: Int, newsId: Int?, from: String) {
        if (!isSendVideoProgress25) {
            sendVideoProgressLog(VideoProgressType.PROGRESS_25, liveMovieId, newsId, from)
        }
        isSendVideoProgress25 = true
    }

    fun sendVideoProgress50(liveMovieId: Int, newsId: Int?, from: String) {
        if (!isSendVideoProgress50) {
            sendVideoProgressLog(VideoProgressType.PROGRESS_50, liveMovieId, newsId, from)
        }
        isSendVideoProgress50 = true
    }

    fun sendVideoProgress75(liveMovieId: Int, newsId: Int?, from: String) {
        if (!isSendVideoProgress75) {
            sendVideoProgressLog(VideoProgressType.PROGRESS_75, liveMovieId, newsId, from)
        }
        isSendVideoProgress75 = true
    }

    fun sendVideoProgress100(liveMovieId: Int, newsId: Int?, from: String) {
        if (!isSendVideoProgress100) {
            sendVideoProgressLog(VideoProgressType.PROGRESS_COMPLETE, liveMovieId, newsId, from)
        }
        isSendVideoProgress100 = true
    }

    private fun sendVideoProgressLog(
        progressType: VideoProgressType,
        movieId: Int,
        newsId: Int?,
        from: String
    ) {
        // A null additionalNewsLogParam is replaced by AdditionalNewsLogParam.empty(), so the ad
        // and module fields still get values.
        val logParam = additionalNewsLogParam ?: AdditionalNewsLogParam.empty()
        MellaTroApplication.getInstance().analytics.sendLog(
            VideoProgress(
                movieId = movieId,
                newsId = newsId,
                from = from,
                progress = progressType.progress,
                place = "MOVIE_VIEW",
                sponsored = logParam.sponsored,
                position = logParam.position,
                carouselPosition = logParam.carouselPosition,
                adId = logParam.adId,
                moduleId = logParam.moduleId,
                moduleType = logParam.moduleType,
                themeId = logParam.themeId
            )
        )
    }

}
