/*
 * Runs a movie player screen for a picked live movie. On view creation it either starts playback
 * or shows a premium prompt. Playback comes from a completed download when one exists, and from an
 * HLS stream otherwise. A one-second timer and seek-bar callbacks re-check whether the position
 * lies inside the free viewable window and switch the premium prompt on or off. Download lifecycle
 * events arrive from the bus and drive progress monitoring and the switch to the local file. The
 * two shown-flags are updated both by the presenter and by the view's callbacks, and onDestroy
 * cancels the job so the bus collection ends.
 */
package com.mellatro.ui.movie

import android.content.Context
import android.net.Uri

import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.bus.event.exo.DownloadEventAfterUpdatedDb
import com.mellatro.bus.event.exo.DownloadedMovieAfterRemoveEvent
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.view.OndemandSeekBar
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.util.Preferences
import com.mellatro.util.exo.NpDownloadTracker

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop

class NewsSummaryMoviePickPresenter(private val view: NewsSummaryMoviePickContract.View,
                                    private val pickedLiveMovieModel: PickedLiveMovieModel,
                                    private val downloadedMovieModelLogic: DownloadMovieModelLogic,
                                    private val qualityPreference: QualityPreference,
                                    private val downloadProgressObserver: DownloadManagerProgressObserver2,
                                    private val liveMovieLogicWrapper: LiveMovieLogicWrapper,
                                    private val downloadTracker: NpDownloadTracker) : NewsSummaryMoviePickContract.Presenter,
        DownloadManagerProgressObserver2.DownloadProgressReceiver, CoroutineScope {
    /**
     * Guards against repeated pause or resume calls, and blocks the play button and the controller
     * while the prompt is up.
     */
    private var isPremiumNaviShown = false
    /**
     * Only the view's show and hide callbacks change this; the presenter reads it to decide
     * whether a background tap hides or shows the controller.
     */
    private var isControllerShown = false
    /**
     * Ad movies may not play with the sound-only quality; see getLiveMovieQuality.
     */
    private val isAdMovie: Boolean
        get() = view is NewsSummaryADMoviePickFragment

    /**
     * This is the parent of every coroutine launched here; once it is cancelled, any later launch
     * from this scope starts already cancelled.
     */
    private val job = Job()
    /**
     * The Main dispatcher makes collected bus events call the view on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    // Skips the first event delivered on subscribing, then passes on bus events only
    var subscription: Flow<CoroutineBusEvent> = CastBusEventFlow(FilterBusEventFlow(CoroutineBus.bus
            .asFlow()
            .drop(1)))

    /**
     * Playback is allowed when some free seconds exist or the movie has viewable type NONE. For
     * example, 0 free seconds with any other type shows the premium prompt, and no player is
     * started.
     */
    fun onViewCreated() {
        // A completed local download takes priority over the stream.
        val downloadedMovieModel = downloadedMovieModelLogic.findDownloadCompleted(pickedLiveMovieModel.id)

        if (pickedLiveMovieModel.freeViewableSeconds > 0 || pickedLiveMovieModel.viewableType === LiveMovieViewableType.NONE) {
            val liveMovieQuality = getLiveMovieQuality()
            if (downloadedMovieModel != null) {
                view.startExoPlayerByDownloadedFile(downloadedMovieModel, qualityPreference.playBackRateType)
            } else {
                view.startExoPlayerByHls(pickedLiveMovieModel, liveMovieQuality,
                        qualityPreference.playBackRateType)
            }

            // Sound-only quality has no picture, so the thumbnail is shown instead. A missing
            // image URL is passed as an empty string.
            if (liveMovieQuality.isSoundOnly()) {
                view.showThumbnail(pickedLiveMovieModel.imageUrl ?: "")
            } else {
                view.hideThumbnail()
            }
        } else {
            showPremiumNavi()
        }
        // Auto-hide is scheduled in both branches.
        view.delayHideController()

        // Collection runs until onDestroy cancels the job. Events other than the two matched types
        // are ignored.
        launch {
            subscription.collect {
                when (it) {
                    is DownloadEventAfterUpdatedDb -> handleDownloadEventAfterUpdateDb(it)
                    is DownloadedMovieAfterRemoveEvent -> view.notifyDeleteDownloadMovie()
                }
            }
        }
    }

    fun onDestroy() {
        coroutineContext.cancel()
    }

    /**
     * Negative positions are never viewable, and a free time of 0 means no free window at all.
     * With a free time of 30000, position 29999 gives true and position 30000 gives false.
     */
    private fun isViewable(current: Long): Boolean {
        return when {
            current < 0 -> false
            else -> {
                val freeViewableTime = liveMovieLogicWrapper.getFreeViewableTime(pickedLiveMovieModel)
                freeViewableTime != 0L && current < freeViewableTime
            }
        }
    }

    /**
     * Does nothing when the prompt is already shown, so each tick past the free window does not
     * pause again.
     */
    private fun showPremiumNavi() {
        if (isPremiumNaviShown) return

        view.pauseExoPlayer()
        view.hideQualitySetting()
        view.hideController()
        view.showPremiumNavi(pickedLiveMovieModel.freeViewableSeconds)
        isPremiumNaviShown = true
    }

    /**
     * Does nothing unless the prompt is shown. It resumes playback and hands the position to the
     * view.
     */
    private fun hidePremiumNavi(exoPlayerCurrentPosition: Long) {
        if (!isPremiumNaviShown) return

        view.resumeExoPlayer()
        view.showQualitySetting()
        view.hidePremiumNavi(exoPlayerCurrentPosition)
        isPremiumNaviShown = false
    }

    /**
     * The controller is never shown over the premium prompt, and once shown it is always scheduled
     * to hide.
     */
    private fun showController() {
        if (!isControllerShown && !isPremiumNaviShown) {
            view.showController()
            view.delayHideController()
        }
    }

    /**
     * Each tick re-evaluates the position. Moving past the free window shows the prompt, and
     * returning inside it hides the prompt and resumes playback.
     */
    override fun notifyOneSecTimer(exoPlayerCurrentPosition: Long) {
        view.updateSeek()
        when {
            isViewable(exoPlayerCurrentPosition) -> hidePremiumNavi(exoPlayerCurrentPosition)
            else -> showPremiumNavi()
        }
    }

    override fun onStartTrackingTouch() {
        view.pauseExoPlayer()
    }

    override fun onUpdateSeekTime(seekTime: Long) {
        view.updateSeekTime(seekTime)
    }

    /**
     * The seek is always applied first. Pausing is repeated because showPremiumNavi returns early,
     * without pausing, when the prompt is already shown.
     */
    override fun onStopTrackingTouch(seekTime: Long) {
        view.seekToVideo(seekTime)
        when {
            !isViewable(seekTime) -> {
                showPremiumNavi()
                view.pauseExoPlayer()
            }
        }
    }

    /**
     * Any state other than PREVIEW_START schedules the play progress, and every state re-arms the
     * controller auto-hide.
     */
    override fun onSeekBarStateChange(state: OndemandSeekBar.State) {
        when (state) {
            OndemandSeekBar.State.PREVIEW_START -> {
                showController()
                view.delayHideController()
            }
            else -> {
                view.delayPlayProgress()
                view.delayHideController()
            }
        }
    }

    override fun onClickControllerBg() {
        when {
            isControllerShown -> view.hideController()
            else -> showController()
        }
    }

    /**
     * The checks run in order: an active download for the same URL wins, then an unpaid user gets
     * the premium dialog. Only a paid user with no download in progress reaches the confirmation.
     */
    override fun startDownloadDialogIfNeeded(downloadableModel: LiveDownloadableModel) {
        val uri = Uri.parse(downloadableModel.downloadMovieUrl)
        when {
            downloadTracker.isDownloading(uri) -> {
                view.showAlreadyDownloaded()
                return
            }
        }

        val userLogic = UserLogic.getInstance()
        when {
            !userLogic.isPaidUser -> {
                view.showPremiumNaviDialog()
                return
            }
        }

        view.confirmDownload()
    }

    override fun startDownload(downloadableModel: LiveDownloadableModel) {
        view.shouldStartDownload(downloadableModel)
    }

    /**
     * Nothing happens when no record exists for the movie id. Otherwise the view removes the
     * download, legacy records are also deleted through the model logic, and playback switches
     * back to the HLS stream because the local file is going away.
     */
    override fun deleteDownloadedMovie(downloadableModel: LiveDownloadableModel) {
        val downloadedMovieModel = downloadedMovieModelLogic.findById(downloadableModel.liveMovieId)
        when {
            downloadedMovieModel != null -> {
                view.shouldRemoveDownload(downloadedMovieModel)
                when {
                    downloadedMovieModel.isLegacyResource() -> {
                        deleteLegacyDownload(downloadedMovieModel)
                    }
                }

                view.startExoPlayerByHls(pickedLiveMovieModel, getLiveMovieQuality(),
                        qualityPreference.playBackRateType)
            }
        }
    }

    override fun onRunning(uniqueId: String, downloadPercentage: Float, bytesDownload: Long) {
    }

    /**
     * The record's status picks the handler; any other status is ignored. INITIALIZED looks the
     * record up by liveMovieId, while COMPLETED and FAILED use uniqueId.
     */
    internal fun handleDownloadEventAfterUpdateDb(downloadEventAfterUpdatedDb: DownloadEventAfterUpdatedDb) {
        val status = downloadEventAfterUpdatedDb.downloadedMovieModel.status
        when {
            status == DownloadLiveMovieModel.STATUS.INITIALIZED.status -> {
                onStart(downloadEventAfterUpdatedDb.downloadedMovieModel.liveMovieId)
            }
            status == DownloadLiveMovieModel.STATUS.COMPLETED.status -> {
                onSuccessful(downloadEventAfterUpdatedDb.downloadedMovieModel.uniqueId)
            }
            status == DownloadLiveMovieModel.STATUS.FAILED.status -> {
                onFailed(downloadEventAfterUpdatedDb.downloadedMovieModel.uniqueId)
            }
        }
    }

    /**
     * The view-driven callbacks below keep both flags in step with changes made on the view's
     * side.
     */
    override fun onShowController() {
        isControllerShown = true
    }

    override fun onHideController() {
        isControllerShown = false
    }

    override fun onShowPremiumNavi() {
        isPremiumNaviShown = true
    }

    override fun onHidePremiumNavi() {
        isPremiumNaviShown = false
    }

    /**
     * Play and pause taps are ignored while the premium prompt is shown.
     */
    override fun clickPlayButton() {
        when {
            isPremiumNaviShown -> return
        }
        view.togglePlayButton()
    }


    /**
     * Only a completed download can be offered for deletion; otherwise this does nothing.
     */
    override fun clickDeleteDownloadMovie() {
        val model = downloadedMovieModelLogic.findDownloadCompleted(pickedLiveMovieModel.id)
        when {
            model != null -> view.showConfirmDeleteDownloadMovie(model)
        }
    }

    /**
     * For paid users, the model is null when no completed download exists and is passed on as is.
     */
    override fun clickMenuStartAudioBackground() {
        val userLogic = UserLogic.getInstance()
        when {
            userLogic.isPaidUser -> {
                val model = downloadedMovieModelLogic.findDownloadCompleted(pickedLiveMovieModel.id)
                view.startBackgroundAudio(model)
            }
            else -> {
                view.showPremiumNaviDialog()
            }
        }
    }

    /**
     * The preference is saved before the view switches quality. The thumbnail is shown for
     * sound-only but is not hidden here for other qualities.
     */
    override fun updateQuality(quality: LiveMovieLogic.Quality) {
        qualityPreference.saveQualityPreference(quality)
        when {
            quality.isSoundOnly() -> view.showThumbnail(pickedLiveMovieModel.imageUrl ?: "")
        }
        view.updateMovieQuality(quality)
    }

    /**
     * Only the returned value changes; the stored preference stays as it is. For example, a stored
     * SOUND yields AUTO on an ad movie and SOUND elsewhere.
     */
    private fun getLiveMovieQuality(): LiveMovieLogic.Quality {
        val liveMovieQuality = qualityPreference.liveMovieQuality
        return when {
            liveMovieQuality == LiveMovieLogic.Quality.SOUND
                    && isAdMovie -> LiveMovieLogic.Quality.AUTO
            else -> liveMovieQuality
        }
    }

    private fun createDownloadableModel(pickedLiveMovieModel: PickedLiveMovieModel): LiveDownloadableModel {
        return LiveDownloadableModel.of(pickedLiveMovieModel)
    }

    /**
     * The view is told after the record is deleted, so it reacts to the removal.
     */
    private fun deleteLegacyDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        downloadedMovieModelLogic.delete(downloadedMovieModel)

        view.notifyDeleteDownloadMovie()
    }

    /**
     * The monitor is keyed by uniqueId, so the record is looked up from the movie id first. No
     * record means no monitoring.
     */
    private fun onStart(liveMovieId: Int) {
        val downloadedMovie = downloadedMovieModelLogic.findById(liveMovieId)
        when {
            downloadedMovie != null -> {
                downloadProgressObserver.addMonitorUniqueId(downloadedMovie.uniqueId)
            }
        }
    }

    /**
     * Monitoring stops even when the record is gone. The current player is released before it
     * restarts from the local file.
     */
    private fun onSuccessful(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)

        val downloadedMovie = downloadedMovieModelLogic.findByUniqueId(uniqueId)
        when {
            downloadedMovie != null -> {
                view.videoRelease()
                view.startExoPlayerByDownloadedFile(downloadedMovie, qualityPreference.playBackRateType)
            }
        }
    }

    /**
     * Monitoring stops first. The error is then shown, the view is asked to remove the download,
     * and legacy records are deleted as well.
     */
    private fun onFailed(uniqueId: String) {
        downloadProgressObserver.removeMonitorUniqueId(uniqueId)

        val downloadedMovie = downloadedMovieModelLogic.findByUniqueId(uniqueId)
        when {
            downloadedMovie != null -> {
                view.showUnknownError(downloadedMovie)
                view.shouldRemoveDownload(downloadedMovie)

                if (downloadedMovie.isLegacyResource()) {
                    deleteLegacyDownload(downloadedMovie)
                }
            }
        }
    }

    /**
     * Wraps the static free-time calculation in an instance so the presenter receives it as a
     * dependency.
     */
    class LiveMovieLogicWrapper(private val context: Context) {
        fun getFreeViewableTime(pickedLiveMovieModel: PickedLiveMovieModel): Long {
            return LiveMovieLogic.analyzeFreeViewableTime(context, pickedLiveMovieModel)
        }
    }

    /**
     * Reads and writes quality settings through Preferences, falling back to AUTO quality and
     * NORMAL playback rate when nothing is stored.
     */
    class QualityPreference(private val context: Context) {

        val liveMovieQuality: LiveMovieLogic.Quality
            get() = Preferences.getLiveMovieQuality(context) ?: LiveMovieLogic.Quality.AUTO

        val playBackRateType: LiveMovieLogic.PlayBackRateType
            get() = Preferences.getMoviePlayBackRate(context) ?: LiveMovieLogic.PlayBackRateType.NORMAL

        fun saveQualityPreference(quality: LiveMovieLogic.Quality) {
            Preferences.setLiveMovieQuality(context, quality)
        }
    }
}
