/*
 * Hosts one movie (scheduled, live or on demand) and swaps its content fragment as a live room
 * status feed changes. Launch extras or saved state fill the fields. A room listener from
 * LiveMovieLogic delivers LiveStatusDto snapshots, which lead through getModelDetail and
 * updateUIComponents either to an in-place update or to a metadata fetch and a new fragment. Each
 * fragment is added under the tag dto.status.name, and the back, user-leave and Cast handlers find
 * the current fragment by that tag. For picked movies, loading the news item gates both room
 * listening and fragment creation and also builds the comment bottom sheet view model. The
 * activity is also its own Cast session listener and moves playback between the local fragment and
 * the remote media client.
 */
package com.mellatro.live

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.FinishActivityFromPIPClose
import com.mellatro.bus.event.LiveMovieActivityOpenEvent
import com.mellatro.bus.event.news.NewsSummaryEvent
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.constants.Constants
import com.mellatro.constants.RequestCode
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.ActivityLiveMovieBinding
import com.mellatro.event.FeedForceReloadEvent
import com.mellatro.event.live.LiveMovieStartEvent
import com.mellatro.event.live.LiveStatsHideEvent
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.postEvent
import com.mellatro.extensions.show
import com.mellatro.extensions.startForResult
import com.mellatro.firebase.SimpleValueEventListener
import com.mellatro.firebase.dto.LiveMemberStatusType
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.LiveMovieTrackingLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.braze.FreeEntryLiveMovie
import com.mellatro.model.valueobject.log.braze.PaidEntryLiveMovie
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.model.valueobject.type.PlaybackEvent
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.CloseVideoComment
import com.mellatro.tracking.action.impl.EntryLiveMovie
import com.mellatro.tracking.action.impl.LeaveLiveMovie
import com.mellatro.tracking.action.impl.MovieViewClose
import com.mellatro.tracking.action.impl.MovieViewOpen
import com.mellatro.tracking.action.impl.StartChromeCasting
import com.mellatro.tracking.action.impl.StopChromeCasting
import com.mellatro.tracking.action.impl.TapChromeCastButton
import com.mellatro.ui.controllers.startMailer
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.live.LiveMovieViewModel
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsBodyWebActivity
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.FadingZebra
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * Activity that is its own Cast SessionManagerListener and the play-click callback for both the
 * on-demand and live fragments; createFragment registers it on each new fragment.
 */
@AndroidEntryPoint
class LiveMovieActivity : Hilt_LiveMovieActivity(),
    SessionManagerListener<CastSession>,
    OndemandMovieFragment.OnPlayClickListenerOndemand,
    LiveMovieFragment.OnPlayClickListenerLive {

    /**
     * Injected by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Activity-scoped view model shared with the fragments; this class reads and writes
     * replaceMovie and requireLoadRemoteMediaAfterCreated on it and observes shouldFinish.
     */
    private val liveMovieSharedViewModel: LiveMovieSharedViewModel by viewModels()
    /**
     * Loads the news item for picked movies; results arrive through onGetNews, which initObserver
     * observes.
     */
    private val liveMovieViewModel: LiveMovieViewModel by viewModels { LiveMovieViewModelFactory() }
    private lateinit var binding: ActivityLiveMovieBinding
    private lateinit var liveMovieTrackingLogic: LiveMovieTrackingLogic
    private lateinit var sessionManager: SessionManager
    /**
     * Set only when a getMeta success carries a non-null value, so a null result keeps the
     * previous metadata for the next fragment.
     */
    private lateinit var meta: LiveMovieMetaDto

    /**
     * Comes from KEY_MODEL in the intent or saved state, and updateUIComponents replaces it
     * whenever the room callback supplies a newer model.
     */
    internal lateinit var model: PickedLiveMovieModel
    private var from: ScreenNameType? = null
    /**
     * Latest room snapshot; null until the first snapshot or a restore, and its status name is the
     * tag of the current fragment.
     */
    private var dto: LiveStatusDto? = null

    private val liveMovieId: Int
        get() = model.id

    /**
     * While no snapshot has arrived, the status reads as NOT_READY, which is also what the entry
     * log in onCreate usually reports.
     */
    private val liveRoomStatus: LiveRoomStatusType
        get() = dto?.status ?: LiveRoomStatusType.NOT_READY

    /**
     * Epoch seconds of the first fragment creation; onDestroy and replaceArguments subtract it
     * from currentTime() to get the stay time.
     */
    private var entryTime: Long = 0L
    /**
     * Picked movie news; null until onGetNews emits, and createFragment refuses to build a
     * picked-movie fragment while it is null.
     */
    private var news: PickedNewsModel? = null
    /**
     * Created in the onGetNews observer, so it stays null for movies that are not picked, and
     * every use goes through ?.
     */
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var castContext: CastContext? = null
    private var castSession: CastSession? = null
    /**
     * Set once by LiveStatsHideEvent and never cleared; it only reaches LiveMovieFragment
     * instances created after that.
     */
    private var isStatsHided: Boolean = false
    /**
     * Room version from the last update, passed to handleUpdateModel; -1 before any update and 0
     * when the snapshot was null.
     */
    private var prevVersion = -1
    /**
     * Status seen on the previous update; a mismatch with the new status makes updateUIComponents
     * rebuild the fragment, and null forces a rebuild.
     */
    private var prevStatus: LiveRoomStatusType? = null
    /**
     * Start position passed to the on-demand fragment; 0 when the launch did not supply one.
     */
    private var seekToMs: Long = 0L
    private var seriesId: Int = 0
    private var elapsedTime: Long = 0L
    private var movieProgress: Float = 0F
    /**
     * Can become null when the extra or saved entry is missing, so createFragment falls back to an
     * empty list.
     */
    private var adSendLogTimeList: ArrayList<Int>? = arrayListOf()
    private var communityNewsId: Int = 0
    internal var videoAdModel: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null
    internal var forbiddenReason: ForbiddenReasonType? = null
    private var uniqueId: String? = ""
    private var startMode: CommentModalOpenType? = CommentModalOpenType.DEFAULT
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    /**
     * Remote stream position captured in onSessionEnding, used to resume local on-demand playback,
     * then reset to 0.
     */
    private var castEndPlayTimeL: Long = 0L
    /**
     * replySeq and pickerId stay at -1 when the launch supplied no reply target.
     */
    private var replySeq: Int = -1
    private var pickerId: Int = -1
    private var newsArguments: NewsArguments? = null
    internal var type: OneFeedFragment.ContentType? = null
    private var isMute: Boolean = false
    /**
     * Tracks whether the room listener is attached, so onResume can tell whether picked movies
     * need to re-attach after a pause.
     */
    private var isListeningRoom: Boolean = false

    /**
     * False when there is no session or it is not connected.
     */
    val isCastConnected: Boolean
        get() = castSession?.isConnected ?: false

    /**
     * Each changed snapshot is read as a LiveStatusDto; a null value leaves dto and the screen
     * untouched, anything else goes on to getModelDetail.
     */
    private val listener = SimpleValueEventListener(this)
        .changed { snapshot ->
            dto = snapshot.getValue(LiveStatusDto::class.java) ?: return@changed
            getModelDetail()
        }
        .failure { error ->
            binding.progress.gone()
            error(error)
        }

    /**
     * Finish requests from the coroutine bus filtered by type; drop(1) skips the first element
     * emitted once collection starts, and initObserver collects this flow.
     */
    private var subscription: Flow<FinishActivityFromPIPClose> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    /**
     * Same filtering for playback events, handled by PlaybackReloadCollector.
     */
    private val playbackEvent: Flow<PlaybackEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    /**
     * True until the first createFragment gets past its early returns; it gates the one-time entry
     * logging and entryTime and is handed to the fragments.
     */
    private var isFirstUpdateUIComponents = true

    /**
     * Every branch ends in the default back handling; afterwards the comment sheet view model,
     * when one exists, gets a close event for the current model.
     */
    override fun onBackPressed() {
        val fragment = dto?.let { supportFragmentManager.findFragmentByTag(it.status.name) }
        if (fragment is OndemandMovieFragment) {
            super.onBackPressed()
        } else if (fragment is LiveMovieFragment) {
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
        sharedViewModel?.sendMovieCloseEvent(model)
    }

    /**
     * The result is set before going back, so the caller sees RESULT_OK once this screen closes.
     */
    private fun leave() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Order matters here: initArguments must run before initObserver,
     * initCommentModalViewModelIfNeeded and the entry log, since all of them read model or
     * liveMovieId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Announces the open on the coroutine bus before any content or argument is set up.
        CoroutineBus.send(LiveMovieActivityOpenEvent())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_movie)

        initArguments(savedInstanceState)
        overridePendingTransition(R.anim.spread, R.anim.spread_out)

        // Progress stays visible until a status change triggers a metadata fetch or the room
        // listener fails.
        binding.progress.show()
        initObserver()
        initCommentModalViewModelIfNeeded()
        liveMovieSharedViewModel.onCreate()

        // dto is set here only after a restore, so a fresh launch logs NOT_READY as the status.
        analytics.sendLog(
            EntryLiveMovie(
                from = from?.name,
                liveMovieId = liveMovieId,
                liveStatus = liveRoomStatus.name
            )
        )
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        liveMovieSharedViewModel.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    // すでに、ライブ動画再生中にオーディオプレイヤーが再生されている場合、停止する
    override fun onStart() {
        super.onStart()
        AudioPlayerService.stop(applicationContext)
    }

    /**
     * Picks up a Cast session that may have started while this screen was away, then registers
     * this activity for session changes before super.onResume.
     */
    override fun onResume() {
        castSession = castContext?.sessionManager?.currentCastSession
        castContext?.sessionManager
            ?.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
        super.onResume()
        // The bus is unregistered in onPause, so this check keeps the re-registration on resume
        // from registering twice.
        if (!BusHolder.getBus().isRegistered(this)) {
            BusHolder.getBus().register(this)
        }

        liveMovieTrackingLogic.onResume(liveRoomStatus)
        // Only an on-demand fragment asks the shared view model to show its controllers again
        // after a resume.
        if (supportFragmentManager.findFragmentByTag(dto?.status?.name) is OndemandMovieFragment) {
            liveMovieSharedViewModel.showControllersOnResumedIfNeeded()
        }

        // Picked movies first start listening after their news has loaded in initObserver, because
        // createFragment returns early for them while news or newsArguments is null. After a pause
        // they start listening again here.
        if (model.isMoviePicked && (news == null || isListeningRoom)) return
        // For movies that are not picked, this is the only place listening starts, so each resume
        // re-attaches the listener that onPause detached.
        startListenLiveRoom()
    }

    /**
     * Unregisters and detaches the room listener first, so no bus event or snapshot reaches the
     * screen while it is paused; member status LEAVE mirrors the ENTRY set in startListenLiveRoom.
     */
    override fun onPause() {
        BusHolder.getBus().unregister(this)
        detachRoomStatus()
        liveMovieTrackingLogic.onPause(liveRoomStatus)
        super.onPause()
        LiveMovieLogic.updateLiveMemberStatus(liveMovieId, LiveMemberStatusType.LEAVE)
    }

    /**
     * Stay time is in seconds: entryTime 1000 and a destroy at 1090 log a stayTime of 90.
     */
    override fun onDestroy() {
        val duration = currentTime() - entryTime
        val status = liveRoomStatus.name
        analytics.sendLog(
            LeaveLiveMovie(
                liveMovieId = liveMovieId,
                stayTime = duration,
                liveStatus = status,
                from = from?.name
            )
        )

        // A missing source screen is logged as "other".
        val fromTrack = from?.name ?: "other"
        MellaTroApplication.getInstance().analytics
            .sendLog(MovieViewClose(fromTrack, model.id))
        // Removes the session listener that onResume adds, using the same reference.
        castContext?.sessionManager?.removeSessionManagerListener(
            sessionManagerListener,
            CastSession::class.java
        )
        // Asks the feed to reload, tagged with this activity class, before the activity is torn
        // down.
        postEvent(FeedForceReloadEvent(LiveMovieActivity::class.java))
        super.onDestroy()
    }

    /**
     * The close-comment log runs after every finish call on this activity, including those from
     * shouldFinish and the delete-news result.
     */
    override fun finish() {
        super.finish()
        analytics.sendLog(CloseVideoComment())
    }

    /**
     * These fields are the ones initArguments reads back from this bundle on restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SERIES_ID, seriesId)
        outState.putFloat(KEY_PROGRESS, movieProgress)
        outState.putSerializable(KEY_MODEL, model)
        outState.putSerializable(KEY_FROM, from)
        // The restored dto lets liveRoomStatus and the fragment tag lookups work before the
        // listener delivers a new snapshot.
        outState.putSerializable(KEY_DTO, dto)
        outState.putLong(KEY_SEEK, seekToMs)
        outState.putSerializable(KEY_MODE, startMode)
        outState.putInt(KEY_REPLY_SEQ, replySeq)
        outState.putInt(KEY_REPLY_PICKER_ID, pickerId)
        outState.putSerializable(KEY_ARGS, newsArguments)
        outState.putSerializable(KEY_INFEED_VIDEO_AD, videoAdModel)
        outState.putSerializable(KEY_INFEED_AD, adModel)
        outState.putLong(KEY_ELAPSED_TIME, elapsedTime)
        // A null list is written as null and read back as null, and createFragment then
        // substitutes an empty list.
        outState.putIntegerArrayList(KEY_AD_TIME_LIST, adSendLogTimeList)
        outState.putSerializable(KEY_FORBIDDEN_REASON, forbiddenReason)
        outState.putString(KEY_UNIQUE_ID, uniqueId)
        outState.putSerializable(KEY_ADDITIONAL_PARAM, additionalNewsLogParam)
        outState.putInt(KEY_COMMUNITY_NEWS_ID, communityNewsId)
        outState.putSerializable(KEY_CONTENT_TYPE, type)
        outState.putBoolean(KEY_IS_MUTE, isMute)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for REQUEST_CODE_LIVE_ROOM closes this screen with RESULT_OK as well, so the
        // caller sees the same result.
        if (requestCode == RequestCode.REQUEST_CODE_LIVE_ROOM && resultCode == Activity.RESULT_OK) {
            leave()
        }
        // RESULT_CODE_SUCCESS for REQUEST_CODE_PICK carries the comment extras read below.
        if (requestCode == RequestCode.REQUEST_CODE_PICK && resultCode == Constants.RESULT_CODE_SUCCESS) {
            // Without data or extras, the pick result is ignored.
            val bundle: Bundle = data?.extras ?: return

            val myComment: String? = bundle.getString("my-comment")
            val updateTransientSummary =
                bundle.getSerializable("pick-view-dto") as PickViewDto?
            val isPickEdit = bundle.getBoolean("pick-edit", false)

            // エフェクトを挟むかどうか
            if (!bundle.getBoolean("shared", false)) {
                // The fading effect plays unless the result says "shared".
                FadingZebra.show(this)
            }

            // Three cases: an edit with a returned summary updates that summary item, an edit
            // without one rewrites and updates the user's own item, and a new pick rewrites and
            // inserts the user's comment; a null comment is sent as "".
            if (isPickEdit) {
                if (updateTransientSummary != null) {
                    sharedViewModel?.postUpdateSummaryListItem(updateTransientSummary, myComment ?: "")
                } else {
                    sharedViewModel?.newsModel?.myComment?.comment = myComment
                    sharedViewModel?.postUpdateSummaryMyListItem(myComment ?: "")
                }
            } else {
                sharedViewModel?.newsModel?.myComment?.comment = myComment
                sharedViewModel?.postInsertMyComment(myComment ?: "")
            }
        }
    }

    /**
     * Delivered on the main thread, and only while the bus is registered, between onResume and
     * onPause; types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewsSummaryEvent(event: NewsSummaryEvent) {
        when (event.type) {
            NewsSummaryEvent.Type.OPEN_WEBVIEW -> openWebView(event.url)
            NewsSummaryEvent.Type.OPEN_INTENT -> openIntent(event.intent)
            NewsSummaryEvent.Type.OPEN_NEWS -> openNews(event.newsModel)
            NewsSummaryEvent.Type.OPEN_USER -> openUser(event.userModel)
            NewsSummaryEvent.Type.OPEN_MAILER -> openMailer(event.email)
            else -> {}
        }
    }

    /**
     * Uses the bus's default delivery thread; the flag only affects fragments built afterwards.
     */
    @Subscribe
    fun onReceiveStatsHideEvent(event: LiveStatsHideEvent) {
        isStatsHided = true
    }

    /**
     * Fills all launch state from the intent on a fresh start or from the saved bundle on restore;
     * only the restore path sets dto.
     */
    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            intent?.let {
                seriesId = it.getIntExtra(KEY_SERIES_ID, 0)
                movieProgress = it.getFloatExtra(KEY_PROGRESS, 0F)
                // KEY_MODEL is required: the non-null cast throws when the extra is missing, and
                // every start helper writes it.
                model = it.getSerializableExtra(KEY_MODEL) as PickedLiveMovieModel
                // The safe cast leaves from null when the extra is missing or has another type.
                from = it.getSerializableExtra(KEY_FROM) as? ScreenNameType
                seekToMs = it.getLongExtra(KEY_SEEK, 0L)
                newsArguments = it.getSerializableExtra(KEY_ARGS) as NewsArguments?
                videoAdModel = it.getSerializableExtra(KEY_INFEED_VIDEO_AD) as FeedAdModel?
                adModel = it.getSerializableExtra(KEY_INFEED_AD) as InFeedAdModel?
                elapsedTime = it.getLongExtra(KEY_ELAPSED_TIME, 0L)
                // Returns null when the caller put no list, which is why the field is nullable.
                adSendLogTimeList = it.getIntegerArrayListExtra(KEY_AD_TIME_LIST)
                forbiddenReason =
                    it.getSerializableExtra(KEY_FORBIDDEN_REASON) as ForbiddenReasonType?
                uniqueId = it.getStringExtra(KEY_UNIQUE_ID)
                // startMode ends up null only when the intent carries no mode; the helpers shown
                // always write one.
                startMode = it.getSerializableExtra(KEY_MODE) as CommentModalOpenType?
                additionalNewsLogParam =
                    it.getSerializableExtra(KEY_ADDITIONAL_PARAM) as AdditionalNewsLogParam?
                communityNewsId = it.getIntExtra(KEY_COMMUNITY_NEWS_ID, 0)
                replySeq = it.getIntExtra(KEY_REPLY_SEQ, -1)
                pickerId = it.getIntExtra(KEY_REPLY_PICKER_ID, -1)
                // The start helpers write the content type only when it is non-null, so an absent
                // extra reads back as null.
                type = it.getSerializableExtra(KEY_CONTENT_TYPE) as OneFeedFragment.ContentType?
                isMute = it.getBooleanExtra(KEY_IS_MUTE, false)
            }
        } else {
            seriesId = savedInstanceState.getInt(KEY_SERIES_ID, 0)
            movieProgress = savedInstanceState.getFloat(KEY_PROGRESS, 0F)
            newsArguments = savedInstanceState.getSerializable(KEY_ARGS) as NewsArguments?
            videoAdModel = savedInstanceState.getSerializable(KEY_INFEED_VIDEO_AD) as FeedAdModel?
            adModel = savedInstanceState.getSerializable(KEY_INFEED_AD) as InFeedAdModel?
            model = savedInstanceState.getSerializable(KEY_MODEL) as PickedLiveMovieModel
            from = savedInstanceState.getSerializable(KEY_FROM) as? ScreenNameType
            // The safe cast leaves dto null when no snapshot had arrived before the state was
            // saved.
            dto = savedInstanceState.getSerializable(KEY_DTO) as? LiveStatusDto
            seekToMs = savedInstanceState.getLong(KEY_SEEK, 0L)
            elapsedTime = savedInstanceState.getLong(KEY_ELAPSED_TIME, 0L)
            adSendLogTimeList = savedInstanceState.getIntegerArrayList(KEY_AD_TIME_LIST)
            forbiddenReason =
                savedInstanceState.getSerializable(KEY_FORBIDDEN_REASON) as ForbiddenReasonType?
            uniqueId = savedInstanceState.getString(KEY_UNIQUE_ID)
            startMode = savedInstanceState.getSerializable(KEY_MODE) as CommentModalOpenType?
            additionalNewsLogParam =
                savedInstanceState.getSerializable(KEY_ADDITIONAL_PARAM) as AdditionalNewsLogParam?
            communityNewsId = savedInstanceState.getInt(KEY_COMMUNITY_NEWS_ID, 0)
            replySeq = savedInstanceState.getInt(KEY_REPLY_SEQ, -1)
            pickerId = savedInstanceState.getInt(KEY_REPLY_PICKER_ID, -1)
            type = savedInstanceState.getSerializable(KEY_CONTENT_TYPE)
                as OneFeedFragment.ContentType?
            isMute = savedInstanceState.getBoolean(KEY_IS_MUTE)
        }

        // Rebuilt on each call, so after replaceArguments the tracking logic follows the new
        // liveMovieId.
        liveMovieTrackingLogic = LiveMovieTrackingLogic(liveMovieId)
        // Any exception while getting the shared Cast context is recorded and swallowed, leaving
        // castContext null; all Cast access in this class goes through castContext?.
        try {
            castContext = CastContext.getSharedInstance(this)
            sessionManager = CastContext.getSharedInstance(this).sessionManager
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Switches this activity to another movie in place, and only once per replaceMovie flag set on
     * the shared view model. The current movie is closed out (listener detached, tracking paused,
     * leave logged) before setIntent, because initArguments then reloads model and liveMovieId.
     */
    fun replaceArguments(model: PickedLiveMovieModel, from: ScreenNameType? = null) {
        if (!liveMovieSharedViewModel.replaceMovie) return
        liveMovieSharedViewModel.replaceMovie = false

        val i = Intent(this, LiveMovieActivity::class.java).apply {
            putExtra(KEY_MODEL, model)
            putExtra(KEY_PROGRESS, model.progress)
            putExtra(KEY_FROM, from)
        }

        detachRoomStatus()
        // Clearing prevStatus makes the next snapshot take the rebuild path in updateUIComponents,
        // even when the new room has the same status.
        prevStatus = null
        liveMovieTrackingLogic.onPause(liveRoomStatus)
        analytics.sendLog(
            LeaveLiveMovie(
                liveMovieId = liveMovieId,
                stayTime = currentTime() - entryTime,
                liveStatus = liveRoomStatus.name,
                from = from?.name
            )
        )

        setIntent(i)
        // Reads only the new intent, so every field it lacks drops to its default: seekToMs
        // becomes 0, replySeq -1 and newsArguments null. dto is not touched.
        initArguments(null)
        initCommentModalViewModelIfNeeded()
        // Records in the shared view model whether a Cast session is connected right now.
        liveMovieSharedViewModel.requireLoadRemoteMediaAfterCreated = isCastConnected
    }

    /**
     * Attaches the room listener, resumes tracking, announces the start on the bus and marks the
     * member as ENTRY; onResume and the onGetNews observer both call this method.
     */
    private fun startListenLiveRoom() {
        listenRoomStatus()
        liveMovieTrackingLogic.onResume(liveRoomStatus)
        BusHolder.getBus().post(LiveMovieStartEvent())
        LiveMovieLogic.updateLiveMemberStatus(liveMovieId, LiveMemberStatusType.ENTRY)
    }

    /**
     * The flag is set right after the attach, so onResume can tell a listening screen from a
     * paused one.
     */
    private fun listenRoomStatus() {
        LiveMovieLogic.attachRoomSummary(liveMovieId, listener)
        isListeningRoom = true
    }

    private fun detachRoomStatus() {
        LiveMovieLogic.detachRoomSummary(liveMovieId, listener)
        isListeningRoom = false
    }

    /**
     * StringUtils.isEmpty treats both null and "" as nothing to open.
     */
    private fun openWebView(url: String?) {
        if (StringUtils.isEmpty(url)) return
        NewsBodyWebActivity.start(this, url, null, type)
    }

    /**
     * Opens the summary with -1 for both index arguments, showing popular items sorted by PICKED.
     */
    private fun openNews(newsModel: PickedNewsModel?) {
        if (newsModel == null) return
        val args = NewsArguments.builder()
            .showPopular(true)
            .orderAll(SortBy.PICKED)
        NewsSummaryActivity.start(this, -1, -1, newsModel, args.build())
    }

    private fun openUser(userModel: UserModel?) {
        if (userModel == null) return
        UserActivity.start(this, userModel, UserFrom.SUMMARY.name)
    }

    private fun openIntent(intent: Intent?) {
        if (intent == null) return
        startActivity(intent)
    }

    /**
     * Only null is skipped, so an empty address still reaches startMailer.
     */
    private fun openMailer(email: String?) {
        if (email == null) return
        startMailer(this, email)
    }

    /**
     * Hands the room snapshot and the last seen version to LiveMovieLogic, which calls back with a
     * model, possibly null, for the UI update.
     */
    private fun getModelDetail() {
        LiveMovieLogic.handleUpdateModel(this, liveMovieId, prevVersion, dto) {
            updateUIComponents(it)
        }
    }

    /**
     * Decides between an in-place update and a rebuild. With the same status twice in a row, the
     * current fragment is updated. When the status changes, for example NOT_READY to OPEN,
     * metadata is fetched and createFragment puts in a LiveMovieFragment tagged "OPEN". A first
     * update with prevStatus null always rebuilds.
     */
    private fun updateUIComponents(model: PickedLiveMovieModel?) {
        if (model != null) {
            this.model = model
        }

        if (prevStatus == dto?.status) {
            updateFragment()
        } else {
            getMovieMeta()
            // Hidden as soon as metadata is requested, before the new fragment exists.
            binding.progress.gone()
        }
        prevStatus = dto?.status
        prevVersion = dto?.version ?: 0
    }

    /**
     * Only a LiveMovieFragment takes in-place updates; schedule and on-demand fragments stay as
     * they are until the status changes.
     */
    private fun updateFragment() {
        val d = dto ?: return

        val fragment = supportFragmentManager.findFragmentByTag(d.status.name)
        if (fragment is LiveMovieFragment) {
            fragment.onUpdateStatus(model, d)
        }
    }

    /**
     * A success with null metadata still builds the fragment from the previous meta; a failure is
     * reported and no fragment is built.
     */
    private fun getMovieMeta() {
        LiveMovieLogic.getMeta(model.id, SimpleLogicListener<LiveMovieMetaDto>(this)
            .success {
                it?.let { meta = it }
                createFragment()
            }
            .failure { error(it) }
        )
    }

    /**
     * Builds the fragment for the current room status and puts it in the container under the
     * status name as its tag; without a dto nothing happens.
     */
    private fun createFragment() {
        val d = dto ?: return
        val fragmentTag = d.status.name

        // アクセスカウントをカウント
        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewOpen(
                from = from?.name ?: "other",
                movieId = model.id,
                liveStatus = liveRoomStatus.name,
                fromMovieId = liveMovieSharedViewModel.getPreviousPlayedMovieId() ?: -1
            )
        )

        // NOT_READY gets the schedule fragment; OPEN, ONAIR and CLOSE share the live fragment;
        // ON_DEMAND gets the on-demand player.
        val f: FragmentBase = when (liveRoomStatus) {
            LiveRoomStatusType.NOT_READY -> {
                // A picked movie needs both news and newsArguments; if either is missing the
                // method returns here, so no fragment replaces the old one and
                // isFirstUpdateUIComponents stays true.
                if (model.isMoviePicked) {
                    val news = news ?: return
                    val newsArguments = newsArguments ?: return
                    LiveScheduleFragment.newInstance(
                        model = model,
                        meta = meta,
                        from = from ?: ScreenNameType.OTHER,
                        movieStatus = MovieStatus.NOT_READY,
                        newsModel = news,
                        newsArguments = newsArguments,
                        additionalNewsLogParam = additionalNewsLogParam
                    )
                } else {
                    LiveScheduleFragment.newInstance(
                        model = model,
                        meta = meta,
                        from = from ?: ScreenNameType.OTHER,
                        movieStatus = MovieStatus.NOT_READY
                    )
                }
            }
            LiveRoomStatusType.OPEN,
            LiveRoomStatusType.ONAIR,
            LiveRoomStatusType.CLOSE -> {
                if (model.isMoviePicked) {
                    val news = news ?: return
                    val newsArguments = newsArguments ?: return
                    LiveMovieFragment.newInstance(
                        model = model,
                        meta = meta,
                        dto = d,
                        isFirst = isFirstUpdateUIComponents,
                        isStatsHided = isStatsHided,
                        newsModel = news,
                        newsArguments = newsArguments
                    )
                } else {
                    LiveMovieFragment.newInstance(
                        model = model,
                        meta = meta,
                        dto = d,
                        isFirst = isFirstUpdateUIComponents,
                        isStatsHided = isStatsHided
                    )
                }
            }
            LiveRoomStatusType.ON_DEMAND -> {
                if (model.isMoviePicked) {
                    val news = news ?: return
                    val newsArguments = newsArguments ?: return
                    // The picked variant also passes the news, the ad models, the forbidden
                    // reason, the unique id and the mute flag from the launch.
                    OndemandMovieFragment.newInstance(
                        model = model,
                        meta = meta,
                        dto = d,
                        seek = seekToMs,
                        isFirstUpdateUIComponents = isFirstUpdateUIComponents,
                        seriesId = seriesId,
                        movieProgress = movieProgress,
                        elapsedTime = elapsedTime,
                        adTimeLogList = adSendLogTimeList ?: arrayListOf(),
                        news = news,
                        newsArguments = newsArguments,
                        videoAdModel = videoAdModel,
                        adModel = adModel,
                        forbiddenReason = forbiddenReason,
                        uniqueId = uniqueId ?: "",
                        from = from,
                        additionalNewsLogParam = additionalNewsLogParam,
                        startMode = startMode,
                        replySeq = replySeq,
                        pickerId = pickerId,
                        type = type,
                        isMute = isMute
                    )
                } else {
                    // A movie that is not picked always starts with a fresh, empty ad log list and
                    // gets no news, ad or mute arguments.
                    OndemandMovieFragment.newInstance(
                        model = model,
                        meta = meta,
                        dto = d,
                        seek = seekToMs,
                        isFirstUpdateUIComponents = isFirstUpdateUIComponents,
                        seriesId = seriesId,
                        movieProgress = movieProgress,
                        elapsedTime = elapsedTime,
                        adTimeLogList = arrayListOf<Int>(),
                        from = from,
                        additionalNewsLogParam = additionalNewsLogParam,
                        startMode = startMode,
                        replySeq = replySeq,
                        pickerId = pickerId,
                        type = type
                    )
                }
            }
        }
        (f as? OndemandMovieFragment)?.let {
            // The on-demand fragment gets the on-demand click listener, otherwise a live fragment
            // gets the live one; a schedule fragment gets none.
            it.setOnPlayClickListenerOndemand(this)
        } ?: (f as? LiveMovieFragment)?.let {
            it.setOnPlayClickListenerLive(this)
        }

        supportFragmentManager.apply {
            val transaction = beginTransaction()
            // Other methods look up the current fragment by this tag, so the tag must stay the
            // status name.
            transaction.replace(com.mellatro.legacy.R.id.container, f, fragmentTag)
            // Allows the commit even after onSaveInstanceState, since snapshot and metadata
            // callbacks can arrive late; a transaction committed that way may be missing after a
            // restore.
            transaction.commitAllowingStateLoss()
        }

        // Runs once per activity instance: it stamps entryTime and sends the entry, third-party
        // and paid or free logs.
        if (isFirstUpdateUIComponents) {
            entryTime = currentTime()
            MellaTroApplication.getInstance().analytics.sendLog(
                EntryLiveMovie(
                    from = from?.name ?: "other",
                    liveMovieId = liveMovieId,
                    liveStatus = liveRoomStatus.name
                )
            )

            Bundle().apply {
                // The content id is the movie id with an "m" prefix, so id 42 becomes "m42".
                putString("fb_content_id", "m" + liveMovieId)
                putString("fb_content_type", "product")
                ThirdPartyTracker.getInstance()
                    .trackByFacebookWithBundle(this@LiveMovieActivity, this)
            }

            // PREMIUM_USER counts as a paid entry, and every other viewable type counts as a free
            // entry.
            when (model.viewableType) {
                LiveMovieViewableType.PREMIUM_USER -> {
                    analytics.sendBrazeLog(
                        PaidEntryLiveMovie(
                            liveMovieId = liveMovieId,
                            liveStatus = liveRoomStatus.name,
                            from = from?.name,
                            seriesId = model.movieSeries?.id
                        )
                    )
                }
                else -> {
                    analytics.sendBrazeLog(
                        FreeEntryLiveMovie(
                            liveMovieId = liveMovieId,
                            liveStatus = liveRoomStatus.name,
                            from = from?.name,
                            seriesId = model.movieSeries?.id
                        )
                    )
                }
            }
        }

        // Gets prevStatus as it stands when this method runs, next to the status just used to pick
        // the fragment.
        liveMovieTrackingLogic.createFragment(prevStatus, liveRoomStatus)
        isFirstUpdateUIComponents = false
    }

    /**
     * Passes the hint on to whichever player fragment is current; other fragments, or no dto, get
     * nothing.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val d = dto ?: return
        supportFragmentManager.findFragmentByTag(d.status.name).let {
            if (it is OndemandMovieFragment) {
                it.onUserLeaveHint()
            } else if (it is LiveMovieFragment) {
                it.onUserLeaveHint()
            }
        }
    }

    /**
     * Truncates to whole seconds: 1,234,567 ms becomes 1234.
     */
    private fun currentTime(): Long {
        return Date().time / 1000
    }

    /**
     * Wires the observers. For picked movies, the news arrival stores the news, fills default
     * newsArguments when the launch gave none, builds the comment sheet view model and starts room
     * listening. That last step is what unblocks picked movies, which onResume skips while news is
     * null.
     */
    private fun initObserver() {
        if (model.isMoviePicked) {
            liveMovieViewModel.onGetNews.observe(this) { news ->
                this.news = news
                if (newsArguments == null) {
                    // Default arguments when the launch gave none: FEED location, popular shown,
                    // SCORE ordering for both lists.
                    newsArguments = NewsArguments().apply {
                        from = Locations.FEED.name
                        isShowPopular = true
                        orderAll = SortBy.SCORE
                        orderRecommend = SortBy.SCORE
                    }
                }
                // ViewModelProvider returns the instance that already exists for this activity and
                // class, so the factory, and the news passed to it, only takes effect on first
                // creation.
                sharedViewModel = ViewModelProvider(
                    this@LiveMovieActivity, CommentBottomSheetViewModelFactory(this@LiveMovieActivity, news)
                ).get(CommentBottomSheetSharedViewModel::class.java).apply {
                    shouldHandleDeleteNewsSuccess?.observe(this@LiveMovieActivity) {
                        val intent = Intent().apply {
                            putExtra("delete-news", true)
                        }
                        // The result is RESULT_FIRST_USER with "delete-news", so the caller can
                        // drop the deleted item.
                        setResult(Activity.RESULT_FIRST_USER, intent)
                        finish()
                    }
                }
                startListenLiveRoom()
            }
        }
        // Only an explicit true finishes the screen; false or null is ignored.
        liveMovieSharedViewModel.shouldFinish.observe(this) {
            if (it == true) {
                finish()
            }
        }

        // Both collectors live in lifecycleScope, so they keep running while paused and stop when
        // the activity is destroyed.
        lifecycleScope.launch {
            subscription.collect(FinishActivityCollector(this@LiveMovieActivity))
        }
        lifecycleScope.launch {
            this@LiveMovieActivity.playbackEvent.collect(PlaybackReloadCollector(this@LiveMovieActivity))
        }
    }

    /**
     * A nonzero communityNewsId replaces the model's news id. With newsId 55, a communityNewsId of
     * 0 loads 55 and a communityNewsId of 77 loads 77. showUser defaults to 0 when no arguments
     * were given.
     */
    private fun initCommentModalViewModelIfNeeded() {
        if (model.isMoviePicked) {
            val showUser = newsArguments?.showUser ?: 0
            liveMovieViewModel.getNews(
                newsId = if (communityNewsId == 0) model.newsId else communityNewsId,
                userId = showUser
            )
        }
    }

    // *************************************** chrome cast *************************************** //
    private val sessionManagerListener = this
    /**
     * Named reference to the activity, used inside the anonymous Cast callback, where this means
     * the callback.
     */
    private val thisContext = this

    /**
     * Loads the movie on the connected Cast device at the given position with autoplay; without a
     * session or remote client nothing happens.
     */
    internal fun loadRemoteMedia(
        mediaInfo: MediaInfo,
        currentPosition: Long
    ) {
        val castSession = castSession ?: return
        val client = castSession.remoteMediaClient ?: return

        // Opens the expanded controls on the first status update after this registration, then
        // unregisters, so each load opens them once.
        client.registerCallback(object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                super.onStatusUpdated()

                thisContext.let { context ->
                    ExpandedControlsActivity.start(context)
                }
                client.unregisterCallback(this)
            }
        })

        // Every 1000 ms the remote progress in milliseconds is copied into the shared view model's
        // seek time.
        client.addProgressListener({ progressMs, durationMs ->
            liveMovieSharedViewModel.updateSeekTime(progressMs)
        }, 1000L)

        client.load(
            MediaLoadRequestData.Builder().apply {
                setMediaInfo(mediaInfo)
                setAutoplay(true)
                setCurrentTime(currentPosition)
            }.build()
        )
    }

    /**
     * Looks up the current session when none is stored, then returns the remote media content id,
     * which buildMediaInfo sets to the movie URL, or "" when nothing is loaded.
     */
    fun getMediaInfo(): String {
        if (castSession == null) castSession = castContext?.sessionManager?.currentCastSession
        val client = castSession?.remoteMediaClient ?: return ""
        return client.mediaInfo?.contentId ?: ""
    }

    /**
     * Falls back from the device's friendly name to its model name, and then to a string resource
     * when no device is known.
     */
    fun getCastDeviceName(): String {
        if (castSession == null) castSession = castContext?.sessionManager?.currentCastSession
        return castSession?.getCastDevice()?.getFriendlyName()
            ?: castSession?.castDevice?.getModelName()
            ?: getString(R.string.live_movie_chrome_cast)
    }

    fun sendTrackingCastButton() {
        MellaTroApplication.getInstance().analytics.sendLog(
            TapChromeCastButton.of(
                model = model,
                liveStatus = liveRoomStatus
            )
        )
    }

    /**
     * Builds Cast media for the current model as an HLS playlist; the content id is movieUrl or
     * "", the queue item id is the movie id, and the stream type is LIVE or BUFFERED as the caller
     * chose.
     */
    internal fun buildMediaInfo(mediaType: Int): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

        movieMetadata.putString(MediaMetadata.KEY_TITLE, model.title ?: "")
        movieMetadata.putInt(MediaMetadata.KEY_QUEUE_ITEM_ID, model.id)
        movieMetadata.addImage(WebImage(Uri.parse(model.imageUrl)))

        return MediaInfo
            .Builder(model.movieUrl ?: "")
            .setContentType("application/x-mpegURL")
            .setStreamType(mediaType)
            .setMetadata(movieMetadata)
            .build()
    }

    /**
     * Stores the session first, then hands playback to the device only when a live or on-demand
     * fragment is current. The live fragment stops playing, while the on-demand one stops, hides
     * its controller and shows its thumbnail. Any other fragment, or a missing dto, means no media
     * load and no log.
     */
    private fun onApplicationConnected(session: CastSession) {
        castSession = session
        val d = dto ?: return
        var streamType: Int
        val fragment = supportFragmentManager.findFragmentByTag(d.status.name)
        when (fragment) {
            is LiveMovieFragment -> {
                streamType = MediaInfo.STREAM_TYPE_LIVE
                if (fragment.isPlayingWrap()) fragment.stopVideoWrap()
                fragment.stopVideo()
            }
            is OndemandMovieFragment -> {
                streamType = MediaInfo.STREAM_TYPE_BUFFERED
                if (fragment.isPlayingWrap()) fragment.stopVideoWrap()
                fragment.hideControllerWrap()
                fragment.showThumbnail()
            }
            else -> return
        }

        // The remote stream starts at the local player position when the fragment provides
        // PlayerInfo, and at 0 otherwise.
        loadRemoteMedia(buildMediaInfo(streamType), (fragment as? PlayerInfo)?.currentPosition ?: 0L)
        MellaTroApplication.getInstance().analytics.sendLog(
            StartChromeCasting.of(
                model = model,
                liveStatus = liveRoomStatus
            )
        )
    }

    /**
     * A newly started session takes over playback at once.
     */
    override fun onSessionStarted(p0: CastSession, p1: String) {
        onApplicationConnected(p0)
    }

    override fun onSessionEnded(p0: CastSession, p1: Int) {
        onApplicationDisconnected()
    }

    /**
     * Resuming only refreshes the stored session; no media is loaded, and the stopped local player
     * is not touched.
     */
    override fun onSessionResumed(p0: CastSession, p1: Boolean) {
        castSession = p0
    }

    override fun onSessionResuming(p0: CastSession, p1: String) {
        castSession = p0
    }

    /**
     * Captures the position while the client still exists, so onApplicationDisconnected can resume
     * on-demand playback at that point.
     */
    override fun onSessionEnding(p0: CastSession) {
        castEndPlayTimeL = p0.remoteMediaClient?.approximateStreamPosition ?: 0L
    }

    /**
     * Failed, starting and suspended sessions get no handling.
     */
    override fun onSessionResumeFailed(p0: CastSession, p1: Int) {
    }

    override fun onSessionStartFailed(p0: CastSession, p1: Int) {
    }

    override fun onSessionStarting(p0: CastSession) {
    }

    override fun onSessionSuspended(p0: CastSession, p1: Int) {
    }

    /**
     * Reloads the current movie on the Cast device. Any fragment other than LiveMovieFragment,
     * including the schedule one, is sent as a buffered stream; with no session, loadRemoteMedia
     * does nothing.
     */
    override fun onCastPlayClick() {
        val d = dto ?: return
        val streamType: Int
        val fragment = supportFragmentManager.findFragmentByTag(d.status.name)
        when (fragment) {
            is LiveMovieFragment -> {
                streamType = MediaInfo.STREAM_TYPE_LIVE
            }
            else -> {
                streamType = MediaInfo.STREAM_TYPE_BUFFERED
            }
        }
        loadRemoteMedia(buildMediaInfo(streamType), (fragment as? PlayerInfo)?.currentPosition ?: 0L)
    }

    /**
     * The stop-casting log is sent even without a dto. A live fragment restarts without a
     * position, while the on-demand fragment resumes at the position saved when the session ended.
     * The saved position is cleared only when one of those two fragments is current.
     */
    private fun onApplicationDisconnected() {
        MellaTroApplication.getInstance().analytics.sendLog(
            StopChromeCasting.of(
                model = model,
                liveStatus = liveRoomStatus
            )
        )

        val d = dto ?: return
        when (val fragment = supportFragmentManager.findFragmentByTag(d.status.name)) {
            is LiveMovieFragment -> {
                fragment.startVideoWrap()
            }
            is OndemandMovieFragment -> {
                fragment.startVideoWrap(castEndPlayTimeL)
            }
            else -> return
        }
        castEndPlayTimeL = 0L
    }

    /**
     * Returns 0 when no session or remote client exists.
     */
    fun currentCastTime(): Long {
        return castSession?.remoteMediaClient?.approximateStreamPosition ?: 0L
    }

    /**
     * The same keys serve both launch extras and saved state, so a key must carry the same type
     * wherever it is written and read.
     */
    companion object {
        const val KEY_FROM: String = "from"
        private const val KEY_MODE: String = "mode"
        const val KEY_MODEL: String = "model"
        private const val KEY_DTO: String = "dto"
        private const val KEY_POSITION: String = "position"
        private const val KEY_SERIES_ID: String = "seriesId"
        private const val KEY_SEEK: String = "seek"
        private const val KEY_PROGRESS: String = "progress"
        private const val KEY_ARGS: String = "args"
        const val KEY_INFEED_VIDEO_AD: String = "infeedVideoAd"
        const val KEY_INFEED_AD: String = "infeedAd"
        private const val KEY_ELAPSED_TIME: String = "elapsed-time"
        private const val KEY_AD_TIME_LIST: String = "ad-time-list"
        private const val KEY_FORBIDDEN_REASON: String = "forbiddenReason"
        private const val KEY_UNIQUE_ID: String = "uniqueId"
        private const val KEY_ADDITIONAL_PARAM: String = "additionalParam"
        private const val KEY_COMMUNITY_NEWS_ID: String = "communityNewsId"
        private const val KEY_REPLY_SEQ: String = "replySeq"
        private const val KEY_REPLY_PICKER_ID: String = "replyPickerId"
        private const val KEY_CONTENT_TYPE: String = "contentType"
        const val KEY_IS_MUTE: String = "isMute"
        private const val INVALID_POSITION = -1
        const val KEY_IS_FROM_DOWNLOADED_MOVIE_LIST = "isFromDownloadedMovieList"

        /**
         * Minimal launch: model, source screen and DEFAULT mode; every other field falls back to
         * its default in initArguments.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null
        ) {
            Intent(fragment.context, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_MODE, CommentModalOpenType.DEFAULT)
                // Every start helper except the one taking requestCode uses REQUEST_CODE_LIVE_ROOM.
                // The result handling above relies on the same code.
                startForResult(fragment, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * A null seekToMs is stored as a null extra, which getLongExtra reads as 0.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            model: PickedLiveMovieModel,
            seekToMs: Long?,
            from: ScreenNameType? = null
        ) {
            Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_SEEK, seekToMs)
                putExtra(KEY_FROM, from)
                putExtra(KEY_MODE, CommentModalOpenType.DEFAULT)
                startForResult(activity, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        fun start(
            fragment: Fragment,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null,
            seriesId: Int = 0,
            progress: Float = 0F
        ) {
            Intent(fragment.context, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_SERIES_ID, seriesId)
                putExtra(KEY_PROGRESS, progress)
                putExtra(KEY_MODE, CommentModalOpenType.DEFAULT)
                startForResult(fragment, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * The content type is written only when non-null, matching the nullable read in
         * initArguments.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null,
            seriesId: Int = 0,
            progress: Float = 0F,
            newsArguments: NewsArguments? = null,
            additionalNewsLogParam: AdditionalNewsLogParam? = null,
            startMode: CommentModalOpenType = CommentModalOpenType.DEFAULT,
            type: OneFeedFragment.ContentType? = null
        ) {
            Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_SERIES_ID, seriesId)
                putExtra(KEY_PROGRESS, progress)
                putExtra(KEY_ARGS, newsArguments)
                putExtra(KEY_ADDITIONAL_PARAM, additionalNewsLogParam)
                putExtra(KEY_MODE, startMode)
                type?.let { putExtra(KEY_CONTENT_TYPE, it) }
                startForResult(activity, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * Builds the launch intent without starting it. A null ad list is written as an empty
         * list, and the seek extra is written only when a value is given, so its absence reads as
         * 0.
         */
        @JvmStatic
        fun intent(
            activity: Activity,
            model: PickedLiveMovieModel,
            seriesId: Int = 0,
            progress: Float = 0F,
            elapsedTime: Long = 0L,
            sendAdTimeList: ArrayList<Int>? = null,
            newsArguments: NewsArguments? = null,
            from: ScreenNameType? = null,
            videoAdModel: FeedAdModel? = null,
            adModel: InFeedAdModel? = null,
            forbiddenReason: ForbiddenReasonType? = null,
            startMode: CommentModalOpenType = CommentModalOpenType.DEFAULT,
            uniqueId: String? = "",
            additionalNewsLogParam: AdditionalNewsLogParam? = null,
            type: OneFeedFragment.ContentType? = null,
            isMute: Boolean = false,
            seekToMs: Long? = null
        ): Intent {
            return Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_SERIES_ID, seriesId)
                putExtra(KEY_PROGRESS, progress)
                putExtra(KEY_ELAPSED_TIME, elapsedTime)
                putExtra(KEY_AD_TIME_LIST, sendAdTimeList ?: arrayListOf<Int>())
                putExtra(KEY_ARGS, newsArguments)
                putExtra(KEY_FROM, from)
                putExtra(KEY_INFEED_VIDEO_AD, videoAdModel)
                putExtra(KEY_INFEED_AD, adModel)
                putExtra(KEY_FORBIDDEN_REASON, forbiddenReason)
                putExtra(KEY_UNIQUE_ID, uniqueId)
                putExtra(KEY_MODE, startMode)
                putExtra(KEY_ADDITIONAL_PARAM, additionalNewsLogParam)
                type?.let { putExtra(KEY_CONTENT_TYPE, it) }
                putExtra(KEY_IS_MUTE, isMute)
                seekToMs?.also {
                    putExtra(KEY_SEEK, it)
                }
            }
        }

        /**
         * The log parameter gets a source only for MOVIE_VIEW and ARTICLE_VIEW; every other source
         * leaves the builder's default.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null,
            type: OneFeedFragment.ContentType? = null,
            isFromDownloadedMovieList: Boolean = false
        ) {
            val news = AdditionalNewsLogParam.Builder().apply {
                when (from) {
                    ScreenNameType.MOVIE_VIEW -> {
                        from(ScreenNameType.MOVIE_VIEW.name)
                    }
                    ScreenNameType.ARTICLE_VIEW -> {
                        from(ScreenNameType.ARTICLE_VIEW.name)
                    }
                    else -> {
                    }
                }
            }.build()

            Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_ADDITIONAL_PARAM, news)
                putExtra(KEY_MODE, CommentModalOpenType.DEFAULT)
                type?.let { putExtra(KEY_CONTENT_TYPE, it) }
                putExtra(KEY_IS_FROM_DOWNLOADED_MOVIE_LIST, isFromDownloadedMovieList)
                startForResult(activity, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null,
            startMode: CommentModalOpenType = CommentModalOpenType.SELECT_COMMENT,
            replySeq: Int,
            pickerId: Int,
            type: OneFeedFragment.ContentType? = null
        ) {
            val news = AdditionalNewsLogParam.Builder().apply {
                when (from) {
                    ScreenNameType.MOVIE_VIEW -> {
                        from(ScreenNameType.MOVIE_VIEW.name)
                    }
                    ScreenNameType.ARTICLE_VIEW -> {
                        from(ScreenNameType.ARTICLE_VIEW.name)
                    }
                    else -> {
                    }
                }
            }.build()

            Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_ADDITIONAL_PARAM, news)
                // KEY_MODE is written twice, and the later startMode write replaces this DEFAULT.
                putExtra(KEY_MODE, CommentModalOpenType.DEFAULT)
                putExtra(KEY_REPLY_SEQ, replySeq)
                putExtra(KEY_REPLY_PICKER_ID, pickerId)
                putExtra(KEY_MODE, startMode)
                type?.let { putExtra(KEY_CONTENT_TYPE, it) }
                startForResult(activity, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * The list position goes under KEY_POSITION, and the mode defaults to SELECT_COMMENT.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            position: Int,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null,
            startMode: CommentModalOpenType = CommentModalOpenType.SELECT_COMMENT
        ) {
            Intent(fragment.context, LiveMovieActivity::class.java).apply {
                putExtra(KEY_POSITION, position)
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_MODE, startMode)
                startForResult(fragment, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * Like the position variant, plus the reply target that the on-demand fragment receives.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment,
            position: Int,
            model: PickedLiveMovieModel,
            from: ScreenNameType? = null,
            startMode: CommentModalOpenType = CommentModalOpenType.SELECT_COMMENT,
            replySeq: Int,
            pickerId: Int
        ) {
            Intent(fragment.context, LiveMovieActivity::class.java).apply {
                putExtra(KEY_POSITION, position)
                putExtra(KEY_MODEL, model)
                putExtra(KEY_FROM, from)
                putExtra(KEY_REPLY_SEQ, replySeq)
                putExtra(KEY_REPLY_PICKER_ID, pickerId)
                putExtra(KEY_MODE, startMode)
                startForResult(fragment, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * Full launch carrying the ad state, news arguments and log parameter, with the last three
         * required.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            model: PickedLiveMovieModel,
            seriesId: Int = 0,
            progress: Float = 0F,
            elapsedTime: Long = 0L,
            sendAdTimeList: ArrayList<Int>,
            newsArguments: NewsArguments,
            from: ScreenNameType? = null,
            videoAdModel: FeedAdModel? = null,
            adModel: InFeedAdModel? = null,
            forbiddenReason: ForbiddenReasonType? = null,
            startMode: CommentModalOpenType = CommentModalOpenType.DEFAULT,
            uniqueId: String? = "",
            additionalNewsLogParam: AdditionalNewsLogParam,
            type: OneFeedFragment.ContentType? = null
        ) {
            Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_SERIES_ID, seriesId)
                putExtra(KEY_PROGRESS, progress)
                putExtra(KEY_ELAPSED_TIME, elapsedTime)
                putExtra(KEY_AD_TIME_LIST, sendAdTimeList)
                putExtra(KEY_ARGS, newsArguments)
                putExtra(KEY_FROM, from)
                putExtra(KEY_INFEED_VIDEO_AD, videoAdModel)
                putExtra(KEY_INFEED_AD, adModel)
                putExtra(KEY_FORBIDDEN_REASON, forbiddenReason)
                putExtra(KEY_UNIQUE_ID, uniqueId)
                putExtra(KEY_MODE, startMode)
                putExtra(KEY_ADDITIONAL_PARAM, additionalNewsLogParam)
                type?.let { putExtra(KEY_CONTENT_TYPE, it) }
                startForResult(activity, RequestCode.REQUEST_CODE_LIVE_ROOM)
            }
        }

        /**
         * A nonzero communityNewsId makes initCommentModalViewModelIfNeeded load that news in
         * place of the model's; the caller chooses the request code.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            model: PickedLiveMovieModel,
            startMode: CommentModalOpenType = CommentModalOpenType.DEFAULT,
            communityNewsId: Int,
            newsArguments: NewsArguments,
            requestCode: Int,
            from: ScreenNameType? = null
        ) {
            Intent(activity.applicationContext, LiveMovieActivity::class.java).apply {
                putExtra(KEY_MODEL, model)
                putExtra(KEY_MODE, startMode)
                putExtra(KEY_COMMUNITY_NEWS_ID, communityNewsId)
                putExtra(KEY_ARGS, newsArguments)
                putExtra(KEY_FROM, from)
                startForResult(activity, requestCode)
            }
        }
    }
}
