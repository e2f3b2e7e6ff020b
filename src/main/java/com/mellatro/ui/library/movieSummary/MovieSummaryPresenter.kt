/*
 * Runs a movie series summary screen: it loads the series, lists stored downloads, and handles
 * starting, cancelling, deleting and opening episodes. onResume registers the presenter as the
 * progress receiver, syncs files with the database, requests the summary, and monitors the unique
 * ids of downloads already in progress; onPause clears those ids and stops monitoring.
 * onViewCreated starts a collector on the coroutine bus that sends database-updated download
 * events and removal events to the two internal handlers. Cancel and delete first record a
 * REMOVING value per live movie id in removeStateMap, and the later removal event reads it to pick
 * the view update. onDestroy cancels the job, which ends that collector.
 */
package com.mellatro.ui.library.movieSummary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.comm.dto.MovieSeriesMetaDto
import com.mellatro.constants.RequestCode
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.LivePremiumNaviDialogFragment
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.LiveMovieDownloadTrackingLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.ViewableStateType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.OpenActionSheet
import com.mellatro.tracking.action.impl.OpenEpisodeMovie
import com.mellatro.tracking.action.impl.TapEpisodeMovie
import com.mellatro.tracking.action.impl.TapPremiumInMovieSeries
import com.mellatro.tracking.action.impl.TapWatchMovieButton
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.util.UrlUtils
import com.mellatro.util.exo.NpDownloadTracker
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.CoroutineContext

class MovieSummaryPresenter(
    private val movieSummaryView: MovieSummaryContract.View,
    private val userLogic: UserLogic,
    private val downloadMovieModelLogic: DownloadMovieModelLogic,
    private val downloadProgressObserver: DownloadManagerProgressObserver2,
    private val liveMovieDownloadTrackingLogic: LiveMovieDownloadTrackingLogic = LiveMovieDownloadTrackingLogic(),
    private val downloadTracker: NpDownloadTracker
) : MovieSummaryContract.Presenter,
    CoroutineScope,
    DownloadManagerProgressObserver2.DownloadProgressReceiver {

    /**
     * Parent job of every coroutine launched from this scope; cancelling it in onDestroy stops the
     * bus collector.
     */
    private val job: CompletableJob = Job()
    /**
     * Set only by a successful summary load and read by sendOpenActionSheet, so that method sends
     * nothing until a load has succeeded.
     */
    private var movieSeriesDto: MovieSeriesDto? = null

    /**
     * Main dispatcher, so bus events reach the view on the main thread.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * Keyed by liveMovieId; a later cancel or delete for the same id overwrites the earlier value.
     */
    private var removeStateMap = mutableMapOf<Int, DownloadLiveMovieModel.REMOVING>()

    /**
     * drop(1) discards the first value the flow emits to a collector, and filterIsInstance passes
     * on only CoroutineBusEvent values.
     */
    var subscription = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<CoroutineBusEvent>()

    override fun onPause() {
        // Clearing the ids before stopping lets onResume rebuild the monitored set from the
        // database.
        downloadProgressObserver.clearMonitorUniqueId()
        downloadProgressObserver.stopMonitor()
    }

    override fun onResume(movieSeriesId: Int, movieId: Int) {
        movieSummaryView.showLoading()
        // Needed so that onRunning progress callbacks reach this presenter.
        downloadProgressObserver.downloadProgressReceiver = this
        // Syncing first means the later findAll and findNowDownloadingModels calls see the files
        // actually on disk.
        downloadMovieModelLogic.syncFileAndRealm()

        LibraryLogic.getMovieSummary(movieSeriesId, movieId, SimpleLogicListener<MovieSeriesDto>(movieSummaryView)
            .success {
                // A null body returns early, so neither the cached dto nor the view is changed.
                it ?: return@success
                movieSeriesDto = it
                movieSummaryView.setMovieSummaryView(it)

                // The download list is refreshed only after the summary is on screen.
                refreshDownLoadMovieList()

                movieSummaryView.hideLoading()
            }
            .failure {
                movieSummaryView.hideLoading()
            }
        )

        // This runs right after the request starts, without waiting for it, so monitoring begins
        // even if the summary load fails.
        val nowDownloadingModels = downloadMovieModelLogic.findNowDownloadingModels()
        for (nowDownloadingModel in nowDownloadingModels) {
            downloadProgressObserver.addMonitorUniqueId(nowDownloadingModel.uniqueId)
        }
        downloadProgressObserver.startMonitor()
    }

    fun onDestroy(){
        // Cancelling the context cancels its Job, which ends the collector launched in
        // onViewCreated.
        coroutineContext.cancel()
    }

    fun onViewCreated(){
        // The collector stays active until onDestroy; the when ignores any other event type.
        launch {
            subscription.collect {
                when (it) {
                    is DownloadEventAfterUpdatedDb -> {
                        handleDownloadEventAfterUpdateDb(it)
                    }
                    is DownloadedMovieAfterRemoveEvent -> {
                        handleAfterRemoveMovie(it.downloadedMovieModel)
                    }
                }
            }
        }
    }


    /**
     * The two checks are independent: each needs RESULT_OK, non-null data and its own request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //ダウンロード確認ダイアログの返り値処理
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD) {
            val downloadableModel = data.getSerializableExtra("downloadableMovieModel") as LiveDownloadableModel
            // startDownload checks the tracker again before the view starts anything.
            startDownload(downloadableModel)
        }
        //削除確認ダイアログの返り値処理
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE) {
            val downloadedMovieModel =
                data.getSerializableExtra("deleteDownloadedMovieModel") as DownloadLiveMovieModel
            deleteDownloadedMovie(downloadedMovieModel)
        }
    }

    override fun clickCancelDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        // Reloads the stored model by liveMovieId; if no record exists, the cancel does nothing.
        val downloadLiveMovieModel = downloadMovieModelLogic.findById(downloadedMovieModel.liveMovieId) ?: return

        liveMovieDownloadTrackingLogic.sendDownloadMovieCancel(downloadLiveMovieModel.liveMovieId)
        // The CANCEL mark is written before removal is requested, so the removal event that
        // follows finds it.
        removeStateMap[downloadLiveMovieModel.liveMovieId] = DownloadLiveMovieModel.REMOVING.CANCEL
        movieSummaryView.shouldRemoveDownload(downloadLiveMovieModel)

        //レガシーリソースはここで削除する
        if (downloadLiveMovieModel.isLegacyResource) {
            deleteLegacyDownload(downloadLiveMovieModel)
        }
        // Stops progress polling for this download, so onRunning is no longer called for it.
        downloadProgressObserver.removeMonitorUniqueId(downloadLiveMovieModel.uniqueId)
    }

    override fun deleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        // Reached from the confirmation dialog result; the REMOVE mark makes
        // handleAfterRemoveMovie call deleteDownloadedMovie on the view.
        liveMovieDownloadTrackingLogic.sendRemoveMovie(downloadedMovieModel.liveMovieId)
        removeStateMap[downloadedMovieModel.liveMovieId] = DownloadLiveMovieModel.REMOVING.REMOVE
        movieSummaryView.shouldRemoveDownload(downloadedMovieModel)

        //レガシーリソースはここで削除する
        if (downloadedMovieModel.isLegacyResource) {
            deleteLegacyDownload(downloadedMovieModel)
        }
    }

    override fun startDownload(downloadableModel: LiveDownloadableModel) {
        // The tracker is queried by the content Uri parsed from the download URL.
        val contentUri = Uri.parse(downloadableModel.downloadMovieUrl)
        // If the same Uri is already downloading, the user gets an alert and no second download
        // starts.
        if (downloadTracker.isDownloading(contentUri)) {
            movieSummaryView.showAlreadyDownloaded()
            return
        }
        movieSummaryView.shouldStartDownload(downloadableModel)
    }

    override fun clickDownload(movieDto: MovieDto) {
        // Unpaid users get the premium guide with the DOWNLOAD description. Paid users see the
        // confirmation dialog, whose result comes back through onActivityResult with
        // REQUEST_CODE_MOVIE_DOWNLOAD.
        if (!userLogic.isPaidUser) {
            LiveMovieLogic.get(
                movieDto.id,
                SimpleLogicListener<PickedModel>(movieSummaryView)
                    .success {
                        movieSummaryView.showPremiumGuide(
                            it as PickedLiveMovieModel,
                            movieDto,
                            LivePremiumNaviDialogFragment.DescriptionType.DOWNLOAD
                        )
                    })
        }else{
            movieSummaryView.showDownloadConfirmation(createDownloadableModel(movieDto))
        }
    }

    override fun clickArchiveMovies(movieDto: MovieDto, position: Int) {

        // Both branches fetch the same picked model. Viewable episodes open with their dto and
        // list position, and the rest show the premium guide with the MOVIE_SERIES description.
        if (movieDto.isViewable) {
            LiveMovieLogic.get(
                movieDto.id,
                SimpleLogicListener<PickedModel>(movieSummaryView)
                    .success {
                        movieSummaryView.onSuccessPickedModel(
                            it as PickedLiveMovieModel,
                            Pair(movieDto, position)
                        )
                    })
        } else {
            LiveMovieLogic.get(
                movieDto.id,
                SimpleLogicListener<PickedModel>(movieSummaryView)
                    .success {
                        movieSummaryView.showPremiumGuide(
                            it as PickedLiveMovieModel,
                            movieDto,
                            LivePremiumNaviDialogFragment.DescriptionType.MOVIE_SERIES
                        )
                    })
        }
    }

    /**
     * pair.second holds the optional dto and list position, which are passed back to the view
     * unchanged.
     */
    override fun clickDownloadedMovie(pair: Pair<DownloadLiveMovieModel, Pair<MovieDto?, Int>>) {
        LiveMovieLogic.get(
            pair.first.liveMovieId,
            SimpleLogicListener<PickedModel>(movieSummaryView)
                .success {
                    movieSummaryView.onSuccessPickedModel(it as PickedLiveMovieModel,pair.second)
                })
    }

    /**
     * This only tracks the tap and asks for confirmation. The delete runs when the dialog returns
     * REQUEST_CODE_DELETE_DOWNLOADED_MOVIE.
     */
    override fun clickDeleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieDownloadTrackingLogic.sendTapRemoveMovie(downloadedMovieModel.liveMovieId)
        movieSummaryView.showConfirmDeleteMovie(downloadedMovieModel)
    }

    override fun clickDownloadingMovie(downloadLiveMovieMode: DownloadLiveMovieModel) {
        movieSummaryView.showNowDownloading(downloadLiveMovieMode)
    }

    /**
     * シェアするためのモデルを作成
     * @param movieSeriesId
     */
    override fun prepareShare(movieSeriesId: Int) {
        // On success the meta link gets inflow log parameters for the current self user and is
        // then turned into a production URL; a null meta means no share starts.
        LibraryLogic.getMeta(movieSeriesId,
            SimpleLogicListener<MovieSeriesMetaDto>(movieSummaryView)
                .success {
                    it?.let {
                        val title = it.title
                        val link = UrlUtils.addInflowLogParameters(it.link, UserModel.convertFromUserEntity(SelfLogic.getInstance().self))
                        val url = link.previewToProductionUrl()
                        val tags = it.tags
                        movieSummaryView.startShare(ShareModel.of(title, url, tags))
                    }
                })
    }

    /**
     * ANALYTICS
     */
    override fun sendTapWatchMovieButton(movieSeriesId: Int,viewable: ViewableStateType) {
        // The viewable state is sent as its enum name in lower case, along with the user's paid,
        // temporary and verified flags.
        MellaTroApplication.getInstance().analytics.sendLog(TapWatchMovieButton(
            movieSeriesId,
            viewable.name.lowercase(),
            UserLogic.getInstance().selfAttribute.isPaid,
            UserLogic.getInstance().selfAttribute.isTemporary,
            UserLogic.getInstance().selfAttribute.isVerified
        ), false)
    }

    override fun sendTapEpisodeMovie(movieSeriesId: Int,pair: Pair<MovieDto?, Int>) {
        // A null dto in the pair means no log is sent.
        pair.first?.let {
            MellaTroApplication.getInstance().analytics.sendLog(TapEpisodeMovie(
                movieSeriesId,
                it.id,
                it.viewable.name.lowercase(),
                UserLogic.getInstance().selfAttribute.isPaid,
                UserLogic.getInstance().selfAttribute.isTemporary,
                UserLogic.getInstance().selfAttribute.isVerified
            ), false)
        }
    }

    override fun sendOpenEpisodeMovie(movieSeriesId: Int, movieDto: MovieDto, position: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(OpenEpisodeMovie(
            movieSeriesId,
            movieDto.id,
            position,
            movieDto.viewable.name.lowercase(),
            UserLogic.getInstance().selfAttribute.isPaid,
            UserLogic.getInstance().selfAttribute.isTemporary,
            UserLogic.getInstance().selfAttribute.isVerified
        ), false)
    }

    override fun sendTapPremiumInMovieSeries(movieSeriesId: Int, movieId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(
            TapPremiumInMovieSeries(
                movieSeriesId,
                movieId,
                UserLogic.getInstance().selfAttribute.isPaid,
                UserLogic.getInstance().selfAttribute.isTemporary,
                UserLogic.getInstance().selfAttribute.isVerified
            ),
            false
        )
    }

    override fun sendOpenActionSheet(movieSeriesId: Int) {
        // The episode id comes from the cached dto's main movie, and movieSeriesId comes from the
        // caller. The log is skipped if either the dto or its main movie is null.
        movieSeriesDto?.let { it ->
            it.mainMovie?.let {
                val episodeId = it.id
                MellaTroApplication.getInstance().analytics.sendLog(
                    OpenActionSheet(
                        movieSeriesId,
                        episodeId,
                        UserLogic.getInstance().selfAttribute.isPaid,
                        UserLogic.getInstance().selfAttribute.isTemporary,
                        UserLogic.getInstance().selfAttribute.isVerified
                    ),
                    false
                )
            }
        }
    }


    /**
     * ダウンロード状況と進捗
     * @param uniqueId downloadされるファイル同士を区別するためのID
     * @param downloadPercentage ダウンロード進捗
     * @param bytesDownload ダウンロードされたバイト
     */
    override fun onRunning(uniqueId: String, downloadPercentage: Float, bytesDownload: Long) {
        // Progress for a unique id with no stored record is ignored.
        val downloadLiveMovieModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return

        // When storage is sufficient the percentage is shown truncated, for example 42.7 becomes
        // 42. Otherwise the user is warned and the download is cancelled through
        // clickCancelDownload, which marks it CANCEL and stops monitoring it.
        if (downloadTracker.isEnoughAvailableStorage(bytesDownload)) {
            movieSummaryView.updateProgress(
                downloadLiveMovieModel.liveMovieId,
                downloadPercentage.toInt()
            )
        } else {
            movieSummaryView.showCapacityNotEnough(downloadLiveMovieModel)
            clickCancelDownload(downloadLiveMovieModel)
        }
    }

    internal fun handleAfterRemoveMovie(downloadedMovieModel: DownloadLiveMovieModel){

        // An id with no mark in removeStateMap matches neither branch, so the view is not updated.
        if (removeStateMap[downloadedMovieModel.liveMovieId] == DownloadLiveMovieModel.REMOVING.REMOVE) {
            movieSummaryView.deleteDownloadMovie(downloadedMovieModel)

        } else if (removeStateMap[downloadedMovieModel.liveMovieId] == DownloadLiveMovieModel.REMOVING.CANCEL) {
            movieSummaryView.cancelDownload(downloadedMovieModel)
        }
    }

    internal fun handleDownloadEventAfterUpdateDb(downloadEvent: DownloadEventAfterUpdatedDb) {
        // The status is compared with the enum's status values. STARTED and QUEUED both count as a
        // start, and any other status is ignored.
        val status = downloadEvent.downloadedMovieModel.status

        if (status == DownloadLiveMovieModel.STATUS.STARTED.status || status == DownloadLiveMovieModel.STATUS.QUEUED.status) {
            onStart(downloadEvent.downloadedMovieModel.liveMovieId)

        } else if (status == DownloadLiveMovieModel.STATUS.COMPLETED.status) {
            onSuccessful(downloadEvent.downloadedMovieModel.uniqueId)

        } else if (status == DownloadLiveMovieModel.STATUS.FAILED.status) {
            onFailed(downloadEvent.downloadedMovieModel.uniqueId)
        }
    }

    private fun onStart(liveMovieId: Int) {
        // If the record is found, it is added to the view's list, monitored for progress and
        // tracked as started.
        val downloadLiveMovieModel = downloadMovieModelLogic.findById(liveMovieId) ?: return

        movieSummaryView.addDownloadMovieList(listOf(downloadLiveMovieModel))
        downloadProgressObserver.addMonitorUniqueId(downloadLiveMovieModel.uniqueId)
        liveMovieDownloadTrackingLogic.sendDownloadMovieStart(downloadLiveMovieModel.liveMovieId)
    }

    private fun onSuccessful(uniqueId: String) {
        // Monitoring is stopped before the lookup, so the id is dropped even when its record is
        // gone.
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val downloadLiveMovieModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return

        liveMovieDownloadTrackingLogic.sendDownloadMovieComplete(downloadLiveMovieModel.liveMovieId)
        movieSummaryView.onSuccessDownload(downloadLiveMovieModel)
    }

    private fun onFailed(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)
        val downloadLiveMovieModel = downloadMovieModelLogic.findByUniqueId(uniqueId) ?: return

        // The error reason sent is always ERROR_UNKNOWN, whatever made the download fail.
        liveMovieDownloadTrackingLogic.sendDownloadMovieError(
            downloadLiveMovieModel.liveMovieId,
            LiveMovieDownloadTrackingLogic.ErrorReason.findValueByReason(LiveMovieDownloadTrackingLogic.ErrorReason.ERROR_UNKNOWN.reason)
        )
        //エラーダイアログを表示
        movieSummaryView.showUnknownError(downloadLiveMovieModel)

        //エラーが発生したダウンロード中のモデルを削除する
        movieSummaryView.shouldRemoveDownload(downloadLiveMovieModel)

        //レガシーリソースはここで削除する
        if (downloadLiveMovieModel.isLegacyResource) {
            // Other failed downloads are cleaned up through the removal event that follows
            // shouldRemoveDownload.
            deleteLegacyDownload(downloadLiveMovieModel)
        }
    }

    private fun createDownloadableModel(model: MovieDto): LiveDownloadableModel {
        return LiveDownloadableModel.of(model)
    }

    private fun refreshDownLoadMovieList(){
        // The view gets every stored download record, copied into a mutable list.
        val result = downloadMovieModelLogic.findAll()
        val list = result.toMutableList()
        movieSummaryView.refreshDownloadMovieList(list)
    }

    private fun deleteLegacyDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        // The stored record is deleted first, and then the row is removed from the view.
        downloadMovieModelLogic.delete(downloadedMovieModel)
        movieSummaryView.deleteDownloadMovie(downloadedMovieModel)
    }
}
