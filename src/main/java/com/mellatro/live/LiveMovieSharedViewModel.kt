/*
 * Holds the playback screen's shared state: mute, auto-play, seek and duration text, the cellular
 * warning, previous/next availability and picture-in-picture transitions. Launch arguments come
 * from SavedStateHandle, and the init block derives the first movie id and subscribes to network
 * status and to a change signal for the auto-play list. setArchivedMovies builds that list once,
 * and previous/next ids are found from the current id's position in it. User actions and playback
 * milestones go out as CoroutineBus events, while UI signals go out through LiveData and
 * ObservableField. onStateChanged only runs if an owner registers this object as a lifecycle
 * observer.
 */
package com.mellatro.live

import android.content.Context
import android.content.res.Configuration
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.bus.event.FinishActivityFromPIPClose
import com.mellatro.bus.event.LiveMovieActivityOpenEvent
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.common.NetworkStatusTracker
import com.mellatro.extensions.format
import com.mellatro.live.view.OndemandSeekBar
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.type.PlaybackAutoPlayViewShowEventType
import com.mellatro.model.valueobject.type.PlaybackMuteEventType
import com.mellatro.model.valueobject.type.PlaybackNextEventType
import com.mellatro.model.valueobject.type.PlaybackPreviousEventType
import com.mellatro.model.valueobject.type.PlaybackReloadRemoteMediaEventType
import com.mellatro.model.valueobject.type.PlaybackRewindEventType
import com.mellatro.model.valueobject.type.PlaybackScreenSizeChangeEventType
import com.mellatro.model.valueobject.type.PlaybackSkipEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.toFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LiveMovieSharedViewModel
@Inject
constructor(
    private val savedState: SavedStateHandle,
    @ApplicationContext appContext: Context,
    networkStatusTracker: NetworkStatusTracker
) : ViewModel(), LifecycleEventObserver {

    // A non-null value in either of these marks the movie as an ad or brand series, which turns
    // off the auto-play list and the auto-play toggle.
    private val videoAd = savedState.get<FeedAdModel>("infeedVideoAd")
    private val adModel = savedState.get<InFeedAdModel>("infeedAd")

    private val isFromDownloadedMovieList = savedState.get<Boolean>("isFromDownloadedMovieList") ?: false

    private val shouldMuteForInitialValue = savedState.get<Boolean>("isMute") ?: false

    // Stays null until the first previous/next click, then holds the id that was playing before
    // the switch.
    private var previousPlayedMovieId: Int? = null

    // Set by onStop and cleared by onResume; if PiP is closed while this is true, the window is
    // treated as dismissed and the activity is finished instead of restored.
    private var isOnStopCalled = false
    var isDialogShowing = false
    var isCheckedNotifyOnPlayback = false
    var isShownNotifyOnPlaybackDialog = false
    var isOnFinished = false
    var isOnPIP = false
    // 前後の動画に切り替えた場合にtrueになる
    var replaceMovie = false
    // Checked once at ON_START, where it is reset and turns into a remote-media reload event.
    var requireLoadRemoteMediaAfterCreated = false

    // Milliseconds, since getPlaybackTime divides by 1000. It stays 0 until setMovieDuration runs,
    // and 0 blocks the auto-play view event.
    private var duration: Long = 0L

    // Starts as firstLiveMovieId and is moved by the previous/next clicks; it is -1 when no
    // "model" argument was saved.
    private var currentLiveId: Int
    private val firstLiveMovieId: Int

    private val downloadMovieModelLogic = DownloadMovieModelLogic(appContext)

    fun getPreviousPlayedMovieId() = previousPlayedMovieId

    // drop(1) discards the first value the bus emits to this collector, and filter plus map narrow
    // the stream to open events.
    var subscription: Flow<LiveMovieActivityOpenEvent> = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filter { it is LiveMovieActivityOpenEvent }
        .map { it as LiveMovieActivityOpenEvent }
    // isAdMovieOrBrandSeries reads videoAd and adModel, so this initializer must stay below them;
    // property initializers run in declaration order. When false, setArchivedMovies ignores its
    // input.
    private var shouldGetArchivedMovieForFirst = !isFromDownloadedMovieList && !isAdMovieOrBrandSeries()
    private val archivedMoviesForAutoPlay = ArrayList<ArchivedLiveMovieModel>()

    // The collector lives until viewModelScope is cleared, and each open event that gets through
    // posts shouldFinish.
    fun onCreate() {
        viewModelScope.launch {
            subscription.collect {
                if (it is LiveMovieActivityOpenEvent) {
                    shouldFinish.postValue(true)
                }
            }
        }
    }

    fun onResume() {
        isDialogShowing = false
        isOnStopCalled = false
    }

    fun onStop() {
        isOnStopCalled = true
    }

    // One-shot signals for the activity, set with postValue so they can be raised from any thread.
    val shouldHandleEnterPIP = MutableLiveData(false)
    val shouldHandleExitPIP = MutableLiveData(false)
    val shouldFinish = MutableLiveData(false)

    val notifyPickActivityShow = MutableLiveData(false)
    val notifyShowControllerOnResumed = MutableLiveData(false)

    val durationText = ObservableField(PlaybackTime())
    val seekTime = ObservableField(0L)
    val seekTimeText = ObservableField(PlaybackTime())

    val isMute = ObservableField(shouldMuteForInitialValue)

    val isCellularEnabled = ObservableField(false)
    val isCastThisMovie = ObservableField(false)

    val isAutoPlay = ObservableField(true)
    // ダウンロード済み一覧からの再生や広告動画では自動再生を表示しない
    val autoPlayVisible = !isFromDownloadedMovieList && !isAdMovieOrBrandSeries()
    val hasPreviousMovie = ObservableField(false)
    val hasNextMovie = ObservableField(false)

    // 次の動画情報
    val thumbnailUrl = ObservableField("")
    val seriesTitle = ObservableField("")
    val movieTitle = ObservableField("")
    // Remaining playback time, in ms, at or below which updateAutoPlayViewEvent fires; 10000 is
    // the fallback if this is null.
    val countDownTimeMillis = ObservableField(10000L)

    // Used only as a change signal. ObservableField.set skips notification when the value is
    // already Unit, so each writer also calls notifyChange.
    private val autoPlayDatasetChanged = ObservableField<Unit>()

    fun getDuration(): Long {
        return duration
    }

    fun getShouldGetArchivedMovieForFirst(): Boolean {
        return shouldGetArchivedMovieForFirst
    }

    // Looked up for currentLiveId on each read, so it follows previous/next switches.
    private val isDownloadedContent: Boolean
        get() = downloadMovieModelLogic.findDownloadCompleted(currentLiveId) != null

    private fun isAdMovieOrBrandSeries(): Boolean {
        return videoAd != null || adModel != null
    }

    private val archivedMovieIdsForAutoPlay: MutableList<Int>
        get() {
            return archivedMoviesForAutoPlay.map { it.liveMovieId }.toMutableList()
        }

    // With ids [5, 8, 9] and current 8, indexOf gives 1, so this is 0 and the previous id is 5. A
    // first entry gives -1, and an absent id gives -2; both count as none.
    private val previousMovieIndex: Int
        get() {
            return archivedMovieIdsForAutoPlay.indexOf(currentLiveId) - 1
        }
    // With [5, 8, 9], current 8 gives 2 (id 9), and current 9 gives 3, which is not below size, so
    // -1. An empty list also gives -1, while an absent current id gives 0.
    private val nextMovieIndex: Int
        get() {
            val value = archivedMovieIdsForAutoPlay.indexOf(currentLiveId) + 1
            return when {
                value >= archivedMovieIdsForAutoPlay.size -> {
                    -1
                }
                else -> {
                    value
                }
            }
        }
    // -1 is the "no movie" sentinel that the click handlers check before switching.
    private val previousMovieId: Int
        get() {
            val index = previousMovieIndex
            if (index < 0) {
                return -1
            }
            return archivedMovieIdsForAutoPlay[index]
        }
    private val nextMovieId: Int
        get() {
            val index = nextMovieIndex
            if (index < 0) {
                return -1
            }
            return archivedMovieIdsForAutoPlay[index]
        }

    // The auto-play view event is only sent while this is PREVIEW_STOP.
    var previewState = OndemandSeekBar.State.PREVIEW_STOP

    init {
        val liveMovieModel = savedState.get<PickedLiveMovieModel>("model")
        firstLiveMovieId = liveMovieModel?.id ?: -1
        currentLiveId = firstLiveMovieId

        networkStatusTracker.status
            .onEach {
                // The cellular-only flag matters only for streamed content, so a completed
                // download always clears it.
                isCellularEnabled.set(!isDownloadedContent && it.isEnabledCellularOnly())
            }
            .launchIn(viewModelScope)

        autoPlayDatasetChanged.toFlow()
            .onEach {
                hasPreviousMovie.set(previousMovieIndex >= 0)
                // The test is > 0 rather than >= 0 because 0 only comes from indexOf returning -1,
                // meaning the current id is not in the list.
                hasNextMovie.set(nextMovieIndex > 0)
            }
            .launchIn(viewModelScope)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Re-sends the list signal so the previous/next flags are recomputed, resets both time
            // texts, and refills the next-movie fields.
            Lifecycle.Event.ON_CREATE -> {
                autoPlayDatasetChanged.set(Unit)
                autoPlayDatasetChanged.notifyChange()
                durationText.set(PlaybackTime())
                seekTimeText.set(PlaybackTime())
                updateAutoPlayViewInfo()
            }
            Lifecycle.Event.ON_START -> {
                if (!requireLoadRemoteMediaAfterCreated) return

                requireLoadRemoteMediaAfterCreated = false
                CoroutineBus.send(PlaybackReloadRemoteMediaEventType)
            }
            else -> Unit
        }
    }

    // Acts only once after leaving PiP, because it clears isOnPIP before asking the UI to show the
    // controllers.
    fun showControllersOnResumedIfNeeded() {
        if (!isOnPIP) return
        isOnPIP = false
        notifyShowControllerOnResumed.value = true
    }

    fun postShowPickActivity() {
        notifyPickActivityShow.postValue(true)
    }

    // Leaving PiP after onStop means the PiP window was closed, so the activity is finished
    // through the bus; otherwise the UI is told to restore full screen.
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (isInPictureInPictureMode) {
            shouldHandleEnterPIP.postValue(true)
        } else {
            isOnPIP = false
            if (isOnStopCalled) {
                isOnFinished = true
                CoroutineBus.send(FinishActivityFromPIPClose())
            } else {
                shouldHandleExitPIP.postValue(true)
            }
        }
    }

    // Loads the stored preference, then writes each later value back to it. The set(it) re-stores
    // an equal value, which ObservableField does not re-notify.
    fun initAutoPlay(context: Context) {
        isAutoPlay.set(LiveMovieLogic.isAutoPlayEnabled(context))
        isAutoPlay.toFlow()
            .onEach {
                isAutoPlay.set(it)
                LiveMovieLogic.setIsAutoPlayEnabled(context, it)
            }
            .launchIn(viewModelScope)
    }

    fun setMovieDuration(duration: Long) {
        this.duration = duration
        durationText.set(getPlaybackTime(duration))
    }

    fun updateSeekTime(current: Long) {
        seekTime.set(current)
        seekTimeText.set(getPlaybackTime(current))
        updateAutoPlayViewEvent(current)
    }

    // Minutes absorb the hours. For example, 3,725,000 ms gives 3725 s, hour 1 and 125 s left, so
    // minutes 2 and seconds 5, rendered as "62" and "05" via format(2). Negative times give the
    // default PlaybackTime.
    private fun getPlaybackTime(time: Long): PlaybackTime {
        if (time < 0) {
            return PlaybackTime()
        }

        val allSeconds: Long = time / 1000
        val hInS: Long = 60 * 60
        val hour: Long = allSeconds / hInS
        val minuteInS: Long = 60

        val seconds: Long = allSeconds - hour * hInS
        val minutes: Long = seconds / minuteInS
        return PlaybackTime(
            (hour * minuteInS + minutes).format(2),
            (seconds - minutes * minuteInS).format(2)
        )
    }

    // Fires on every seek update inside the countdown window, not just once. For example, duration
    // 600000 and current 591000 leave 9000, which is at most 10000, so the event is sent.
    private fun updateAutoPlayViewEvent(current: Long) {
        if (isAutoPlay.get() == false) return
        if (hasNextMovie.get() == false) return
        if (duration == 0L) return
        if (current == 0L) return
        if (previewState != OndemandSeekBar.State.PREVIEW_STOP) return
        if (duration - current > (countDownTimeMillis.get() ?: 10000L)) return

        CoroutineBus.send(PlaybackAutoPlayViewShowEventType)
    }

    // If nextMovieId is not in the list, the fields keep their previous values.
    private fun updateAutoPlayViewInfo() {
        if (isAutoPlay.get() == false) return
        if (hasNextMovie.get() == false) return

        val nextMovieId = nextMovieId
        val targetMovie = archivedMoviesForAutoPlay.firstOrNull { it.liveMovieId == nextMovieId } ?: return
        movieTitle.set(targetMovie.title)
        seriesTitle.set(targetMovie.seriesTitle)
        thumbnailUrl.set(targetMovie.coverImageUrl)
    }

    // The first entry is a placeholder carrying only firstLiveMovieId, and the fetched movies
    // follow it. A null model leaves a one-entry list, so there is no next or previous movie.
    fun setArchivedMovies(model: ArchivedLiveMoviesModel?) {
        // 自動再生用の一覧は初回のみ作る
        if (!shouldGetArchivedMovieForFirst) return

        shouldGetArchivedMovieForFirst = false
        val firstMovie = ArchivedLiveMovieModel().apply { liveMovieId = firstLiveMovieId }
        archivedMoviesForAutoPlay.add(firstMovie)
        model?.movies?.let { movies ->
            movies.forEach {
                archivedMoviesForAutoPlay.add(it)
            }
        }

        autoPlayDatasetChanged.set(Unit)
        autoPlayDatasetChanged.notifyChange()
        updateAutoPlayViewInfo()
    }

    fun shouldNotifyOnPlayback(context: Context): Boolean {
        // All four conditions must hold; a null cellular flag counts as false.
        return !isDownloadedContent && !isCheckedNotifyOnPlayback && (isCellularEnabled.get() ?: false) && LiveMovieLogic.isNotifyOnStartPlayback(context)
    }

    // A null mute state counts as unmuted, so the first click mutes; the bus event carries the new
    // state.
    fun onClickMute(): Action {
        return Action {
            val isMute = isMute.get() ?: false
            this.isMute.set(!isMute)
            CoroutineBus.send(PlaybackMuteEventType(!isMute))
        }
    }

    fun onClickAutoPlay(): Action {
        return Action {
            // Null counts as enabled, so a click from null turns auto-play off, and initAutoPlay's
            // collector persists the result.
            isAutoPlay.set(!(isAutoPlay.get() ?: true))
        }
    }

    // previousPlayedMovieId must be recorded before currentLiveId is overwritten; the event
    // carries the new id.
    fun onClickPreviousMovie(): Action {
        return Action {
            val autoPlayMovieId = previousMovieId
            if (autoPlayMovieId < 0) return@Action
            replaceMovie = true
            previousPlayedMovieId = currentLiveId
            currentLiveId = autoPlayMovieId
            CoroutineBus.send(PlaybackPreviousEventType(autoPlayMovieId))
        }
    }

    // Mirrors onClickPreviousMovie; the -1 sentinel means the current movie is the last in the
    // list.
    fun onClickNextMovie(): Action {
        return Action {
            val autoPlayMovieId = nextMovieId
            if (autoPlayMovieId < 0) return@Action
            replaceMovie = true
            previousPlayedMovieId = currentLiveId
            currentLiveId = autoPlayMovieId
            CoroutineBus.send(PlaybackNextEventType(autoPlayMovieId))
        }
    }

    // This handler and the two below only broadcast; whatever collects CoroutineBus does the
    // actual playback work.
    fun onClickRewind(): Action {
        return Action {
            CoroutineBus.send(PlaybackRewindEventType)
        }
    }

    fun onClickScreenSizeChange(): Action {
        return Action {
            CoroutineBus.send(PlaybackScreenSizeChangeEventType)
        }
    }

    fun onClickSkip(): Action {
        return Action {
            CoroutineBus.send(PlaybackSkipEventType)
        }
    }
}
