package com.mellatro.live

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.facebook.CallbackManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.databinding.FragmentOndemandMovieBinding
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.extensions.isCreated
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.firebase.dto.LiveTelopDto
import com.mellatro.logic.OndemandTrackingLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.model.AdMovieLogSendLogic
import com.mellatro.model.Analytics
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.model.valueobject.type.PlaybackEvent
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.SimpleTimer
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.LockableBottomSheetBehavior
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModel
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OndemandMovieFragment : FragmentBase(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    /**
     * The host assigns it through callback; it stays null until then.
     */
    interface OnPlayClickListenerOndemand {
        fun onCastPlayClick()
    }

    companion object {
        private const val KEY_MODEL = "model"
        private const val KEY_SEEK = "seek"
        private const val KEY_MOVIE_PROGRESS = "movieProgress"
        private const val KEY_IS_MUTE = "isMute"
        private const val KEY_PICKEDNEWS = "pickednews"
        private const val KEY_REPLY_SEQ = "replySeq"
        private const val KEY_REPLY_PICKER_ID = "replyPickerId"
        private const val KEY_FROM = "from"
        private const val KEY_DTO = "dto"
        private const val KEY_ARGS = "args"
        private const val KEY_MODE = "mode"

        private const val KEY_FIRST = "first"
        private const val KEY_FORBIDDEN_REASON = "forbiddenReason"

        private const val KEY_SERIES_ID = "seriesId"

        private const val KEY_META = "meta"

        private const val DURATION_BIZD_AFTER_OVERLAY_ANIMATION = 400L

        // コメントのボトムシートがこの値以下の場合、動画コントローラーを表示させる
        private const val COMMENT_BOTTOM_SHEET_DISPLAY_THRESHOLD = 20
        private const val DURATION_SEEK_INIT_ANIMATION = 1500L
        private const val DURATION_VIDEO_CONTROLLER = 4_000L
        private const val DURATION_PREMIUM_OVERLAY_ANIMATION = 800L
        private const val DIALOG_ID_AUTO_PLAY_ON_MOBILE = 10001

        private const val ARCHIVE_MOVIE_LIMIT = 10

        private const val KEY_CONTENT_TYPE = "contentType"

        private const val KEY_INFEED_AD = "infeedAd"
        private const val KEY_INFEED_VIDEO_AD = "infeedVideoAd"
        private const val KEY_ADDITIONAL_PARAM = "additionalParam"

        private const val KEY_ELAPSED_TIME = "elapsed-time"
        private const val KEY_UNIQUE_ID = "uniqueId"
        private const val KEY_AD_TIME_LIST = "ad-time-list"

        private const val TOOL_BAR_HEIGHT = 48F

        // PiPのメディアコントロール
        private const val ACTION_MEDIA_CONTROL = "media_control"
        /**
         * Extra key read by pipActionReceiver to choose between play and pause.
         */
        private const val EXTRA_CONTROL_TYPE = "control_type"
        private const val REQUEST_PLAY = 1
        private const val CONTROL_TYPE_PLAY = 1
        private const val REQUEST_PAUSE = 2
        private const val CONTROL_TYPE_PAUSE = 2

        /**
         * Separate request codes keep the download and delete-download results apart.
         */
        private const val REQUEST_CODE_MOVIE_DOWNLOAD = 1
        private const val REQUEST_CODE_DELETE_DOWNLOADED_MOVIE = 2
    }

    private var model: PickedLiveMovieModel? = null
    private var movieProgress = 0F
    private var seriesId = 0
    private var news: PickedNewsModel? = null
    private var replySeq: Int? = null
    private var pickerId: Int? = null

    private var newsArguments: NewsArguments? = null

    // contentType == VideoAd のときのみ必要
    private var videoAd: FeedAdModel? = null

    // contentType == infeedAd のときのみ必要
    private var adModel: InFeedAdModel? = null

    // 広告再生時のログ送信に必要
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    private var forbiddenReason: ForbiddenReasonType? = null
    private var type: OneFeedFragment.ContentType? = null

    // 動画再生位置 (ms)
    private var initSeekToMs = 0L

    // 動画再生経過時間 (ms)
    private var freeViewableTime = 0L
    private var elapsedTime = 0L
    var callback: OnPlayClickListenerOndemand? = null

    private var from: ScreenNameType? = null

    private var meta: LiveMovieMetaDto? = null

    private var uniqueId: String? = null

    // AdLogSend
    private var adSendLogTimeList = listOf<Int>()

    private var isControllerShown = false
    private var isSeekPreviewShown = false
    private var currentMovieUri: String? = null
    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    private var downloadedMovieModelLogic: DownloadMovieModelLogic? = null

    private var callbackManager: CallbackManager? = null
    private lateinit var liveMovieAdapter: LiveMovieAdapter

    private var selfId = 0

    // true:初回生成時
    private var isFirstCreate = true

    private var inputMethodManager: InputMethodManager? = null

    // 画面回転などdestroyされfragmentが再度生成された場合に使用
    private var isAudioServiceIsRunning = false

    // NaviDrawer/PremiumLogoOverlayのアニメーション中か否かのフラグ
    private var isBizDAnimating = false
    private var isPremiumNaviAnimating = false

    // 以下の変数はBizDの表示中(表示のアニメーションで透明化している最中も含む)に利用
    // Fragment非表示のときはfalse
    private var isBizDNaviShown = false
    private var isPremiumNaviShown = false

    private var startMode: CommentModalOpenType = CommentModalOpenType.DEFAULT

    private var liveStatusDto: LiveStatusDto? = null
    private var telopList: List<LiveTelopDto>? = null

    private var isFirstResumed = true
    private var isCompleted = false

    private var pauseVideoByUserAction = false

    private var lastMovieId: Int? = null

    @Inject
    lateinit var newsFeedRepository: NewsFeedRepository

    @Inject
    lateinit var enterpriseBizDRepository: EnterpriseBizDRepository

    @Inject
    lateinit var adLogSendLogic: AdMovieLogSendLogic

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var errorState: ApiErrorState

    @Inject
    lateinit var analytics: Analytics

    private lateinit var viewModel: OndemandMovieViewModel

    private var ondemandTrackingLogic: OndemandTrackingLogic? = null

    private val twitterFacade: TwitterShareLogic by lazy { createTwitterFacade() }

    /**
     * Building the share logic also creates the Twitter facade, since that lazy value is read
     * here.
     */
    private val shareFacade: ShareLogic by lazy { ShareLogic(twitterFacade) }

    private val bottomSheetBehavior: LockableBottomSheetBehavior<LinearLayout> by lazy {
        // The layout's behavior must be a LockableBottomSheetBehavior or this cast throws
        // ClassCastException; being lazy, it first touches binding on use, so it must not be read
        // before the view exists.
        BottomSheetBehavior.from(binding.bottomSheetCommentLayout) as LockableBottomSheetBehavior<LinearLayout>
    }

    private val downloadTracker: NpDownloadTrackerImpl by lazy {
        NpDownloadTrackerImpl(
            requireActivity().applicationContext,
            MellaTroApplication.getInstance().exoDownloadManager
        )
    }

    private var displayHeight: Int = 0

    /**
     * Two separate timers, so starting or stopping one never affects the other.
     */
    private val timer = SimpleTimer()
    private val onceNotifyTimer = SimpleTimer()

    /**
     * Converts 48dp to pixels with the system display metrics rather than the activity's; at
     * density 3.0 this gives 144px.
     */
    private val toolBarHeight: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TOOL_BAR_HEIGHT,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * Only this fragment may replace the binding; others can read it.
     */
    internal var binding by autoCleared<FragmentOndemandMovieBinding>()
        private set

    // SeekBarTopMarginのoffset
    private var seekBarTopMargin: Int = 0

    // フルスクリーン遷移時のみ使用。解放済みのアーカイブ済み再生済みListを保持
    // 通常はadapter内にlistがあるためこちらの値は使用されない
    private var archivedMovieIdList = ArrayList<Int>()
    private var isFirstLoadForArchiveMovie = true

    /**
     * Resolved lazily because getString needs an attached context; the first value is kept
     * afterwards.
     */
    private val labelPlay by lazy { getString(R.string.play) }
    private val labelPause by lazy { getString(R.string.pause) }
    /**
     * The first access casts the host to LiveMovieActivity and caches it; hosting this fragment in
     * any other activity throws ClassCastException.
     */
    private val parentActLazy by lazy {activity as LiveMovieActivity}

    // moviePickPlayerに付随するmovieMessageの送信に必要
    private var moviePickSharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null

    private val contextMenuViewModel by viewModelProvider<ContextMenuViewModel>()

    /**
     * True on API 26 (Android 8.0) and later; evaluated once per fragment instance.
     */
    private val isAfterVersionO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    private val liveMovieSharedViewModel: LiveMovieSharedViewModel by activityViewModels()

    private val playbackEvent = CoroutineBus.asFlow<PlaybackEvent>()

    private val screenStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only screen-off is handled; every other action received here is ignored.
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                // アプリがPIPモード の場合は処理しない
                if (liveMovieSharedViewModel.isOnPIP() || liveMovieSharedViewModel.isOnFinished()) return
                startAudioBackground()
            }
        }
    }

    private val pipActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    ACTION_MEDIA_CONTROL -> {
                        // A missing extra reads as 0, which matches neither control type, so such
                        // a broadcast does nothing.
                        when (it.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            CONTROL_TYPE_PLAY -> {
                                // Play and pause are ignored while the fragment isn't visible, so
                                // PiP controls never drive a hidden player.
                                if (isVisible) binding.video.play()
                            }
                            CONTROL_TYPE_PAUSE -> {
                                if (isVisible) binding.video.pause()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun cancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        // Only the adapter row is dropped here; the tracker's download is removed in
        // shouldRemoveDownload.
        liveMovieAdapter.removeDownloadMovie(downloadLiveMovieModel)
    }

    override fun addDownloadMovieList(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieAdapter.addDownloadingMovie(downloadedMovieModel)
        // After a new downloading entry is added, the list scrolls to position 1, not 0.
        binding.liveRecycler.scrollToPosition(1)
    }

    override fun shouldStartDownload(downloadableModel: LiveDownloadableModel) {
        downloadTracker.toggleDownload(
            activity as Activity,
            downloadableModel,
            isConnectingCellular = requireContext().isConnectingCellular()
        )
    }

    override fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        downloadTracker.removeDownload(downloadLiveMovieModel)
    }

    override fun showCapacityNotEnough(downloadedMovieModel: DownloadLiveMovieModel) {
        // isCreated() gates the work because requireActivity() throws when the fragment is
        // detached, and a download result can arrive after that.
        if (isCreated()) {
            liveMovieAdapter.removeDownloadMovie(downloadedMovieModel)
            Notice.alert(requireActivity(), getString(R.string.live_schedule_not_enough_storage))
        }
    }

    override fun showUnknownError(downloadedMovieModel: DownloadLiveMovieModel) {
        // Same guard as the capacity error; the failed entry is removed from the list before the
        // alert is shown.
        if (isCreated()) {
            liveMovieAdapter.removeDownloadMovie(downloadedMovieModel)
            Notice.alert(requireActivity(), getString(R.string.live_schedule_download_error))
        }
    }

}
