/*
 * Drives the live schedule screen: it loads upcoming schedules and pages of archived movies
 * through LiveMovieLogic, routes taps to the view, and runs the download lifecycle of live movies.
 * A download starts in startDownload, which hands off to the view. Progress then arrives through
 * onRunning from the progress observer. State changes arrive as bus events collected in
 * onViewCreated and are dispatched to onStart, onSuccessful or onFailed. Two maps keyed by live
 * movie id carry state between calls: statusMap links a download request to its later start event,
 * and removeStateMap tells a later removal event whether it was a cancel or a delete.
 * onViewCreated must run first to register the receiver and the collector, onResume/onPause start
 * and stop monitoring, and onDestroy ends the collection by cancelling the scope's job.
 */
package com.mellatro.live.presenter

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.LiveScheduleView
import com.mellatro.live.MovieStatus
import com.mellatro.logic.LiveMovieDownloadTrackingLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.LiveMovieSchedulesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.TapRelatedLiveMovie
import com.mellatro.tracking.action.impl.TapScheduleLiveMovie
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.util.exo.NpDownloadTracker
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Being a CoroutineScope ties every launch here to one job, and being a DownloadProgressReceiver
 * lets the observer call onRunning directly.
 */
class LiveSchedulePresenter(
    private val liveScheduleView: LiveScheduleView,
    private val model: PickedLiveMovieModel,
    private val userLogic: UserLogic,
    private val downloadMovieModelLogic: DownloadMovieModelLogic,
    private val downloadProgressObserver: DownloadManagerProgressObserver2,
    private val liveMovieDownloadTrackingLogic: LiveMovieDownloadTrackingLogic = LiveMovieDownloadTrackingLogic(),
    private val downloadTracker: NpDownloadTracker
) : CoroutineScope, DownloadManagerProgressObserver2.DownloadProgressReceiver {

    /**
     * Parent of every coroutine launched here, so cancelling it in onDestroy stops the bus
     * collection.
     */
    private val job: CompletableJob = Job()
    /**
     * The Main dispatcher makes the view calls made inside collect run on the main thread.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main
    /**
     * Holds the MovieStatus given to startDownload for each live movie id; onStart reads it when
     * the matching STARTED event arrives.
     */
    private var statusMap = mutableMapOf<Int, MovieStatus>()
    /**
     * Records whether a pending removal is a cancel or a delete; a later call for the same id
     * overwrites the earlier entry.
     */
    private var removeStateMap = mutableMapOf<Int, DownloadLiveMovieModel.REMOVING>()

    /**
     * The parameter shadows the model property, so the schedule type and the completed-download
     * lookup use the argument. A null schedule result is ignored, and at most
     * RELATED_SCHEDULE_LIMIT (5) schedules are requested.
     */
    fun onViewCreated(model: PickedLiveMovieModel) {
        LiveMovieLogic.getSchedules(model.liveMovieType, null, RELATED_SCHEDULE_LIMIT, SimpleLogicListener<LiveMovieSchedulesModel>(this)
            .success {
                if (it != null) {
                    liveScheduleView.showLiveMovieSchedules(it)
                }
            })
        liveScheduleView.setCurrentDownloadMovie(downloadMovieModelLogic.findDownloadCompleted(model.id))

        // progress監視セット
        downloadProgressObserver.downloadProgressReceiver = this
        // Collection suspends for the life of the job; bus events of any other type fall through
        // both checks and are ignored.
        launch {
            subscription.collect {
                if (it is DownloadEventAfterUpdatedDb) {
                    handleDownloadEventAfterUpdateDb(it)
                } else if (it is DownloadedMovieAfterRemoveEvent) {
                    handleAfterRemoveMovie(it.downloadedMovieModel)
                }
            }
        }
    }

    fun createDownloadableModel(archivedMovie: ArchivedLiveMovieModel): LiveDownloadableModel {
        return LiveDownloadableModel.of(archivedMovie)
    }

    fun createDownloadableModel(pickedLiveMovieModel: PickedLiveMovieModel): LiveDownloadableModel {
        return LiveDownloadableModel.of(pickedLiveMovieModel)
    }

    /**
     * The status is stored before the duplicate check, so a rejected request still overwrites the
     * entry for that id; a null liveMovieId stores nothing.
     */
    fun startDownload(downloadableModel: LiveDownloadableModel, movieStatus: MovieStatus) {
        downloadableModel.liveMovieId?.let {
            statusMap[it] = movieStatus
        }
        // The tracker is queried by the Uri parsed from downloadMovieUrl, so a second request for
        // the same URL is stopped here before the storage check.
        if (downloadTracker.isDownloading(Uri.parse(downloadableModel.downloadMovieUrl))) {
            //　既にDL/ダウンロード待ちのデータがあるので、重複DL/ダウンロードの場合はエラーだす
            liveScheduleView.showAlreadyDownloaded()
            return
        }
        // 空き容量チェックしてDまで飛ばす
        liveScheduleView.shouldStartDownload(downloadableModel)
    }

    /**
     * The tap is tracked before the paid check, so taps by unpaid users are logged too.
     */
    fun clickDownload(archivedMovie: ArchivedLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapDownloadMovie(archivedMovie.liveMovieId)
        if (!userLogic.isPaidUser) {
            liveScheduleView.showPremiumGuide()
            return
        }
        liveScheduleView.showDownloadConfirmation(createDownloadableModel(archivedMovie))
    }

    /**
     * Logs the jump from the current movie to the tapped one, then fetches it; the result is cast
     * to PickedLiveMovieModel before reaching the view.
     */
    fun clickArchiveMovies(archivedMovie: ArchivedLiveMovieModel, movieStatus: MovieStatus) {
        MellaTroApplication.getInstance().analytics.sendLog(TapRelatedLiveMovie(model.id, archivedMovie.liveMovieId, movieStatus.name), false)
        LiveMovieLogic.get(archivedMovie.liveMovieId, SimpleLogicListener<PickedModel>(this).success {
            liveScheduleView.onSuccessPickedModel(it as PickedLiveMovieModel)
        })
    }

    fun clickDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel, movieStatus: MovieStatus) {
        MellaTroApplication.getInstance().analytics.sendLog(TapRelatedLiveMovie(model.id, downloadedMovieModel.liveMovieId, movieStatus.name), false)
        LiveMovieLogic.get(downloadedMovieModel.liveMovieId, SimpleLogicListener<PickedModel>(this).success {
            liveScheduleView.onSuccessPickedModel(it as PickedLiveMovieModel)
        })
    }

    fun clickDeleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapRemoveMovie(downloadedMovieModel.liveMovieId)
        liveScheduleView.showConfirmDeleteMovie(downloadedMovieModel)
    }

    /**
     * Same flow as the archive tap, but the target is given by id and logged as a schedule tap.
     */
    fun clickScheduleMovie(toLiveMovieId: Int, movieStatus: MovieStatus) {
        MellaTroApplication.getInstance().analytics.sendLog(TapScheduleLiveMovie(model.id, toLiveMovieId, movieStatus.name), false)
        LiveMovieLogic.get(toLiveMovieId, SimpleLogicListener<PickedModel>(this).success {
            liveScheduleView.onSuccessPickedModel(it as PickedLiveMovieModel)
        })
    }

    /**
     * Requests the next ARCHIVED_MOVIES_CONTINUATION_LIMIT (10) archived movies after
     * previousLastMovieId; a null result shows nothing.
     */
    fun loadMoreArchivedMovies(previousLastMovieId: Int?) {
        LiveMovieLogic.getArchivedMovies(model.id, model.liveMovieType, previousLastMovieId, Companion.ARCHIVED_MOVIES_CONTINUATION_LIMIT, SimpleLogicListener<ArchivedLiveMoviesModel>(this)
            .success {
                it?.let { movies ->
                    liveScheduleView.showArchivedLiveMovies(movies)
                }
            })
    }

    /**
     * Mirrors clickDownload for the movie this screen shows, tracking by its id.
     */
    fun clickQualityDownload(pickedLiveMovieModel: PickedLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapDownloadMovie(pickedLiveMovieModel.id)
        if (!userLogic.isPaidUser) {
            liveScheduleView.showPremiumGuide()
            return
        }
        liveScheduleView.showDownloadConfirmation(createDownloadableModel(pickedLiveMovieModel))
    }

    /**
     * Re-reads the stored record by live movie id; if none exists it returns before any tracking.
     * The CANCEL mark must be set before the view removes the model, so that the resulting
     * DownloadedMovieAfterRemoveEvent reaches cancelDownload.
     */
    fun clickCancelDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        val movieModel = downloadMovieModelLogic.findById(downloadedMovieModel.liveMovieId) ?: return
        // tracking
        liveMovieDownloadTrackingLogic.sendDownloadMovieCancel(movieModel.liveMovieId)
        // ダウンロード中のものをキャンセルするので、まずModelを消すようにする
        movieModel.liveMovieId.let {
            removeStateMap[it] = DownloadLiveMovieModel.REMOVING.CANCEL
        }
        // Modelを削除
        liveScheduleView.shouldRemoveDownload(movieModel)
        // ファイル削除
        if (movieModel.isLegacyResource) {
            deleteLegacyDownload(movieModel)
        }
        // Monitoring of the unique id ends here, so onRunning stops receiving progress for it.
        downloadProgressObserver.removeMonitorUniqueId(movieModel.uniqueId)
    }

    /**
     * Unlike a cancel, this leaves progress monitoring untouched, and it uses the passed model
     * without re-reading it.
     */
    fun deleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        // tracking
        liveMovieDownloadTrackingLogic.sendRemoveMovie(downloadedMovieModel.liveMovieId)
        // ダウンロード済みのものを消すので、まずModelを消すようにする
        downloadedMovieModel.liveMovieId.let {
            // Marked before removal so handleAfterRemoveMovie takes the delete path.
            removeStateMap[it] = DownloadLiveMovieModel.REMOVING.REMOVE
        }
        // Modelを削除
        liveScheduleView.shouldRemoveDownload(downloadedMovieModel)
        // ファイル削除
        if (downloadedMovieModel.isLegacyResource) {
            deleteLegacyDownload(downloadedMovieModel)
        }
    }

    fun clickDownloadingMovie(downloadLiveMovieMode: DownloadLiveMovieModel) {
        liveScheduleView.showNowDownloading(downloadLiveMovieMode)
    }

    /**
     * Clears the monitored ids before stopping; onResume rebuilds them from the downloads still in
     * progress.
     */
    fun onPause() {
        // サービスを止める
        downloadProgressObserver.clearMonitorUniqueId()
        downloadProgressObserver.stopMonitor()
    }

    fun onResume() {
        // Runs the sync step first, so the list read next comes after it.
        downloadMovieModelLogic.syncFileAndRealm()
        val list = downloadMovieModelLogic.findAll().toMutableList()
        liveScheduleView.refreshDownloadMovieList(list)
        val downloadingModels = downloadMovieModelLogic.findNowDownloadingModels()
        // This loop variable shadows the model property inside the loop only.
        for (model in downloadingModels) {
            downloadProgressObserver.addMonitorUniqueId(model.uniqueId)
        }
        downloadProgressObserver.startMonitor()
    }

    /**
     * Cancelling the context cancels the job and ends the collect loop; the receiver registration
     * and monitor are left as they are.
     */
    fun onDestroy() {
        coroutineContext.cancel()
    }

    // CoroutineBusEvents from the bus, skipping the first value
    var subscription: Flow<CoroutineBusEvent> = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filter { it is CoroutineBusEvent }
        .map { it as CoroutineBusEvent }

    /**
     * With REMOVE, the item is deleted from the list, and the screen is also notified when it is
     * this screen's movie. With CANCEL, the download is cancelled in the view. With no entry, as
     * after onFailed, nothing happens unless an earlier entry for the id remains.
     */
    @VisibleForTesting
    internal fun handleAfterRemoveMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        val removeState = removeStateMap[downloadedMovieModel.liveMovieId]
        if (removeState == DownloadLiveMovieModel.REMOVING.REMOVE) {
            liveScheduleView.deleteDownloadMovie(downloadedMovieModel)
            if (downloadedMovieModel.liveMovieId == model.id) {
                liveScheduleView.notifyDeleteDownloadMovie()
            }
        } else if (removeState == DownloadLiveMovieModel.REMOVING.CANCEL) {
            liveScheduleView.cancelDownload(downloadedMovieModel)
        }
    }

    /**
     * Compares the raw status with each enum's status value; any other status is ignored. STARTED
     * is handled by live movie id, the others by unique id.
     */
    @VisibleForTesting
    internal fun handleDownloadEventAfterUpdateDb(event: DownloadEventAfterUpdatedDb) {
        val state = event.downloadedMovieModel.status
        if (state == DownloadLiveMovieModel.STATUS.STARTED.status) {
            // START(実行中)時の処理
            onStart(event.downloadedMovieModel.liveMovieId)
        } else if (state == DownloadLiveMovieModel.STATUS.COMPLETED.status) {
            // SUCCESS(成功)時の処理
            onSuccessful(event.downloadedMovieModel.uniqueId)
        } else if (state == DownloadLiveMovieModel.STATUS.FAILED.status) {
            // Failed(失敗)時の処理
            onFailed(event.downloadedMovieModel.uniqueId)
        }
    }

    /**
     * Shared by cancel, delete and failure for legacy resources: it deletes the stored record and
     * then notifies the view.
     */
    private fun deleteLegacyDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        downloadMovieModelLogic.delete(downloadedMovieModel)
        liveScheduleView.notifyDeleteDownloadMovie()
    }

    /**
     * Example: if startDownload stored NOT_READY for id 42, the list add gets 1; any other or
     * missing status gives 0.
     */
    private fun onStart(liveMovieId: Int) {
        val movie = downloadMovieModelLogic.findById(liveMovieId) ?: return
        downloadProgressObserver.addMonitorUniqueId(movie.uniqueId)
        liveMovieDownloadTrackingLogic.sendDownloadMovieStart(movie.liveMovieId)
        val notStarted = statusMap[liveMovieId] == MovieStatus.NOT_READY
        liveScheduleView.addDownloadMovieList(
            listOf(
                movie
            ), if (notStarted) 1 else 0)
    }

    /**
     * Monitoring is removed before the lookup, so it ends even when no record is found.
     */
    private fun onSuccessful(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val model = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        // traking
        liveMovieDownloadTrackingLogic.sendDownloadMovieComplete(model.liveMovieId)
        liveScheduleView.onSuccessDownload(model)
    }

    /**
     * The error reason is resolved from ERROR_UNKNOWN's reason. No removeStateMap entry is set, so
     * the later removal event changes no list.
     */
    private fun onFailed(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val movie = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        // tracking
        liveMovieDownloadTrackingLogic.sendDownloadMovieError(
            movie.liveMovieId, LiveMovieDownloadTrackingLogic.ErrorReason.findValueByReason(
                LiveMovieDownloadTrackingLogic.ErrorReason.ERROR_UNKNOWN.reason
            )
        )
        // ダウンロード中のModelを消すようにする
        liveScheduleView.showUnknownError(movie)
        liveScheduleView.shouldRemoveDownload(movie)
        // ファイル削除
        if (movie.isLegacyResource) {
            deleteLegacyDownload(movie)
        }
    }

    /**
     * Called by the observer with the bytes downloaded so far. Progress is truncated to an int, so
     * 57.9 shows as 57.
     */
    override fun onRunning(uniqueId: String, downloadPercentage: Float, bytesDownload: Long) {
        val model = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return
        // 残ダウンロード可能容量より現在進行中のダウンロード容量増えた場合はDL停止して　容量足りない通知
        if (downloadTracker.isEnoughAvailableStorage(bytesDownload)) {
            liveScheduleView.updateProgress(model.liveMovieId, downloadPercentage.toInt())
        } else {
            liveScheduleView.showCapacityNotEnough(model)
            // Reuses the cancel path, which logs a cancel, marks CANCEL and stops monitoring this
            // id.
            clickCancelDownload(model)
        }
    }

    /**
     * Page sizes: 5 related schedules per load, 10 archived movies per page.
     */
    companion object {
        private const val RELATED_SCHEDULE_LIMIT = 5
        private const val ARCHIVED_MOVIES_CONTINUATION_LIMIT = 10
    }
}
