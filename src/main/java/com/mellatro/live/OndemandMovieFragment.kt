/*
 * Plays one on-demand movie inside a LiveMovieActivity. Around the player it shows the
 * related-movie list, a live comment panel, a pick comment bottom sheet, telops, and overlays that
 * lock playback once the free-viewable window ends. onViewCreated reads the movie from the
 * arguments or the saved state, builds the view models, then wires the views. From then on a
 * one-second timer drives the seek bar, the progress and ad logs, the overlay checks, the telops
 * and the comment fetching. Lifecycle callbacks, picture-in-picture, background audio and Cast
 * decide when the player and that timer start and stop. Playback flags such as isOnPIP and
 * isDialogShowing live in the activity-scoped LiveMovieSharedViewModel, so the host activity sees
 * the same values.
 */
package com.mellatro.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.constants.RequestCode
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.MovieViewTapLiveCommentButton
import com.mellatro.tracking.action.impl.MovieViewTapTitlePreviewLiveCommentButton
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.PixelCalculator
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.CommentBottomSheetSharedViewModelFactory
import com.mellatro.view.widget.CommentBottomSheetView
import com.mellatro.view.widget.MoviePickCommentBottomSheetView
import com.mellatro.view.widget.MoviePickEmptyBottomSheetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.pm.ActivityInfo
import android.media.AudioManager
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.extensions.visible
import com.mellatro.firebase.SimpleValueEventListener
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.firebase.dto.LiveTelopDto
import com.mellatro.firebase.dto.LiveTelopType
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.UserLogic
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.ChangeMovieControl
import com.mellatro.tracking.action.impl.PlayMovieOnBackground
import com.mellatro.tracking.action.impl.ShowOverFreeViewableOverlay
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import com.mellatro.view.animation.ViewAnimation
import java.util.Date
import java.util.concurrent.TimeUnit
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.gson.Gson
import com.mellatro.common.Logger
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.PickDraftLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.TemporaryPickData
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.tracking.action.impl.HideOverFreeViewableOverlay
import com.mellatro.ui.BindingConversions
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.event.news.FromAttribute
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.ui.community.pick.SelectTabDialogFragment
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.view.dialog.pick.PickFinishListener
import java.lang.ref.WeakReference
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.graphics.drawable.Icon
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.facebook.CallbackManager
import com.mellatro.bus.BusHolder
import com.mellatro.constants.Constants
import com.mellatro.databinding.FragmentOndemandMovieBinding
import com.mellatro.extensions.hasPIPPermission
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.live.OndemandMovieViewModelFactory
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.util.NetworkUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.widget.LockableBottomSheetBehavior
import com.mellatro.view.widget.dialog.Notice
import kotlin.Lazy
import android.content.DialogInterface
import com.mellatro.event.live.LiveMovieStartEvent
import com.mellatro.logic.OndemandTrackingLogic
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity
import com.mellatro.ui.live.MovieFooterMenuBottomSheet
import org.greenrobot.eventbus.Subscribe
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.tracking.Screen
import com.mellatro.tracking.action.impl.MovieViewTapDownloadButton
import com.mellatro.tracking.action.impl.MovieViewTapRelationEpisode
import com.mellatro.tracking.action.impl.MovieViewTapRelationEpisodeDownloadButton
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener
import com.mellatro.util.DisplayUtils
import com.mellatro.util.ViewUtils
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModel
import android.os.Handler
import android.os.Looper
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.ReadArticleParams
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.tracking.action.impl.MovieViewTapShareButton
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.Locations
import android.os.Build
import com.mellatro.event.live.LiveCommentRefreshEvent
import com.mellatro.extensions.hide
import com.mellatro.live.view.OndemandSeekBar
import com.mellatro.logic.LibraryLogic
import com.mellatro.tracking.action.impl.ChangeMoviePosition
import com.mellatro.tracking.action.impl.CompleteVideo
import com.mellatro.tracking.action.impl.MovieViewTapPipButton
import com.mellatro.tracking.action.impl.StartVideo
import com.mellatro.view.widget.ExoVideoView
import kotlin.math.ceil
import android.net.Uri
import com.bumptech.glide.Priority
import com.mellatro.extensions.clear
import com.mellatro.model.VideoProgressType
import com.mellatro.tracking.action.impl.PlayVideo
import com.mellatro.tracking.action.impl.PlayVideo25
import com.mellatro.tracking.action.impl.PlayVideo50
import com.mellatro.tracking.action.impl.PlayVideo75
import com.mellatro.ui.legacy.CalcAdSendLogTime
import com.mellatro.ui.live.PlayLog
import java.io.File
import kotlin.math.floor
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.mellatro.extensions.setImageDrawable
import com.mellatro.logic.LiveMovieLogic.Quality
import com.mellatro.model.valueobject.type.PlaybackEvent
import com.mellatro.tracking.action.impl.ChangeMoviePlaybackRate
import com.mellatro.tracking.action.impl.ChangeMovieQuality
import com.mellatro.tracking.action.impl.MovieViewTapFullScreenButton
import com.mellatro.tracking.action.impl.ToggleFullScreenButton
import kotlinx.coroutines.launch
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import com.mellatro.comm2.movieSeries.repository.MovieSeriesRepositoryImpl
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.tracking.action.impl.MovieViewTapProgram
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.ui.video.TranslucentActivity
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModelFactory
import androidx.fragment.app.activityViewModels
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.model.AdMovieLogSendLogic
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.CoroutineBus

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    /**
     * The host sets this through setOnPlayClickListenerOndemand. The Cast play button calls it
     * without a null check, because callback is lateinit, so it must be set before that button is
     * tapped.
     */
    interface OnPlayClickListenerOndemand {
        fun onCastPlayClick()
    }

    /**
     * The Bundle code in newInstance, onSaveInstanceState and initArguments writes the same
     * strings as literals rather than through these constants. A key renamed here must also be
     * renamed at every put and get, or saved values stop being found.
     */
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
        /**
         * The one-shot delay used in delayPlayProgress is the literal 1500L, which has the same
         * value as this constant.
         */
        private const val DURATION_SEEK_INIT_ANIMATION = 1500L
        /**
         * delayHideController passes the literal 4000 to its one-shot timer, the same value as
         * this constant.
         */
        private const val DURATION_VIDEO_CONTROLLER = 4_000L
        private const val DURATION_PREMIUM_OVERLAY_ANIMATION = 800L
        /**
         * The dialog is created with the literal 10001, and both dialog callbacks switch on 10001,
         * so this id and those literals have to stay equal.
         */
        private const val DIALOG_ID_AUTO_PLAY_ON_MOBILE = 10001

        /**
         * getArchivedMovies defaults to the same page size, 10, through a literal.
         */
        private const val ARCHIVE_MOVIE_LIMIT = 10

        private const val KEY_CONTENT_TYPE = "contentType"

        private const val KEY_INFEED_AD = "infeedAd"
        private const val KEY_INFEED_VIDEO_AD = "infeedVideoAd"
        private const val KEY_ADDITIONAL_PARAM = "additionalParam"

        private const val KEY_ELAPSED_TIME = "elapsed-time"
        private const val KEY_UNIQUE_ID = "uniqueId"
        private const val KEY_AD_TIME_LIST = "ad-time-list"

        /**
         * This is in dp. toolBarHeight turns it into pixels, and changeToDefaultScreen uses that
         * as the top margin of the controller background.
         */
        private const val TOOL_BAR_HEIGHT = 48F

        // PiPのメディアコントロール
        private const val ACTION_MEDIA_CONTROL = "media_control"
        /**
         * The PiP remote action is a broadcast with action ACTION_MEDIA_CONTROL that carries
         * EXTRA_CONTROL_TYPE. pipActionReceiver reads it. updatePictureInPictureActions writes the
         * same strings as literals.
         */
        private const val EXTRA_CONTROL_TYPE = "control_type"
        /**
         * Each control type also serves as the PendingIntent request code. PendingIntent equality
         * ignores extras, so distinct request codes keep the play and pause intents from being
         * treated as the same PendingIntent.
         */
        private const val REQUEST_PLAY = 1
        private const val CONTROL_TYPE_PLAY = 1
        private const val REQUEST_PAUSE = 2
        private const val CONTROL_TYPE_PAUSE = 2

        /**
         * These are request codes for the download-confirm and delete-confirm dialogs.
         * onActivityResult acts on them only with RESULT_OK and non-null data.
         */
        private const val REQUEST_CODE_MOVIE_DOWNLOAD = 1
        private const val REQUEST_CODE_DELETE_DOWNLOADED_MOVIE = 2

        /**
         * These request keys are passed to MovieFooterMenuBottomSheet.newInstance, and each
         * selection comes back through onActivityResult under the key for its menu.
         */
        const val FOOTER_MENU_REQUEST_KEY = 1021
        const val QUALITY_MENU_REQUEST_KEY = 1022
        const val PLAYBACK_RATE_REQUEST_KEY = 1023

        /**
         * Builds the fragment with every input packed into its arguments. replySeq, pickerId and
         * type are stored only when non-null. When they are absent, initArguments reads replySeq
         * and pickerId as -1, which makes launchCommentReplyIfNeeded skip the reply screen. seek
         * is a position in milliseconds, and initSeekToMs applies it on start.
         */
        fun newInstance(
            model: PickedLiveMovieModel?,
            meta: LiveMovieMetaDto,
            dto: LiveStatusDto,
            seek: Long = 0L,
            isFirstUpdateUIComponents: Boolean = true,
            seriesId: Int,
            movieProgress: Float,
            elapsedTime: Long,
            adTimeLogList: ArrayList<Int>,
            news: PickedNewsModel? = null,
            newsArguments: NewsArguments? = null,
            videoAdModel: FeedAdModel? = null,
            adModel: InFeedAdModel? = null,
            forbiddenReason: ForbiddenReasonType? = null,
            uniqueId: String? = "",
            from: ScreenNameType? = null,
            additionalNewsLogParam: AdditionalNewsLogParam? = null,
            startMode: CommentModalOpenType? = CommentModalOpenType.DEFAULT,
            replySeq: Int? = null,
            pickerId: Int? = null,
            type: OneFeedFragment.ContentType? = null,
            isMute: Boolean = false,
        ): OndemandMovieFragment {

            val fragment = OndemandMovieFragment()
            val args = Bundle()
            args.putSerializable("model", model)
            args.putSerializable("meta", meta)
            args.putSerializable("dto", dto)
            args.putSerializable("infeedVideoAd", videoAdModel)
            args.putSerializable("infeedAd", adModel)
            args.putBoolean("first", isFirstUpdateUIComponents)
            args.putLong("seek", seek)
            args.putInt("seriesId", seriesId)
            args.putLong("elapsed-time", elapsedTime)
            args.putIntegerArrayList("ad-time-list", adTimeLogList)
            args.putFloat("movieProgress", movieProgress)
            args.putSerializable("pickednews", news)
            args.putSerializable("args", newsArguments)
            args.putSerializable("forbiddenReason", forbiddenReason)
            args.putString("uniqueId", uniqueId)
            args.putSerializable("from", from)
            args.putSerializable("additionalParam", additionalNewsLogParam)
            args.putSerializable("mode", startMode)
            args.putSerializable("isMute", isMute)
            // Leaving the key out on null is what lets getInt("replySeq", -1) return -1. For
            // example, opening from a feed with no reply target yields -1 and no
            // CommentReplyActivity.
            replySeq?.let {
                args.putInt("replySeq", it)
            }
            pickerId?.let {
                args.putInt("replyPickerId", it)
            }
            type?.let {
                args.putSerializable("contentType", it)
            }
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set only in initArguments. Every getter that reads model, such as liveMovieId, showSeekBar
     * and thumbnailUri, throws if it runs before onViewCreated has called initArguments.
     */
    private lateinit var model: PickedLiveMovieModel
    /**
     * This is a progress value given by the caller. initArguments resets it to 0 when it is 100 or
     * when a background-audio position exists. onVideoPrepared turns any remaining value into a
     * seek position once, then zeroes it.
     */
    private var movieProgress = 0F
    /**
     * Only a value above 0 makes sendProgressIfNeeded report the viewing position to LibraryLogic.
     */
    private var seriesId = 0
    /**
     * The picked news for this movie, or null. The list layout, the share behaviour and the
     * comment bottom sheet all depend on it. The movie pick view model can replace it later.
     */
    private var news: PickedNewsModel? = null
    /**
     * The values -1 (key absent) and 0 both mean there is no comment reply to open. See
     * launchCommentReplyIfNeeded.
     */
    private var replySeq: Int? = null
    private var pickerId: Int? = null

    private var newsArguments: NewsArguments? = null

    // contentType == VideoAd のときのみ必要
    private var videoAd: FeedAdModel? = null

    // contentType == infeedAd のときのみ必要
    private var adModel: InFeedAdModel? = null

    // 広告再生時のログ送信に必要
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    /**
     * When null, the ad list variant falls back to ForbiddenReasonType.NONE. The value is also
     * passed to the comment sheet and to the news summary screen.
     */
    private var forbiddenReason: ForbiddenReasonType? = null
    /**
     * Passed to the ad-log management lookup on ad replay, to the comment sheet builder and to
     * TranslucentNewsSummaryActivity.
     */
    private var type: OneFeedFragment.ContentType? = null

    // 動画再生位置 (ms)
    private var initSeekToMs = 0L

    // 動画再生経過時間 (ms)
    private var freeViewableTime = 0L
    /**
     * Playback position, in milliseconds, handed over for ad content. The first onResume seeks
     * there when it is above 0. Ad replay resets it to 0. onVideoCompleted compares it in whole
     * seconds with the ad length.
     */
    private var elapsedTime = 0L
    /**
     * Must be set before the Cast play button is tapped; see setOnPlayClickListenerOndemand.
     */
    internal lateinit var callback: OnPlayClickListenerOndemand

    private var from: ScreenNameType? = null

    private lateinit var meta: LiveMovieMetaDto

    /**
     * Key whose handled ad times are cleared on ad replay. When it is null, the replay button does
     * nothing beyond its first tap showing the controller.
     */
    private var uniqueId: String? = null

    // AdLogSend
    private var adSendLogTimeList = listOf<Int>()

    /**
     * Becomes true only when the fade-in finishes and false only when the fade-out finishes.
     * During a fade it still holds the old value, so togglePlayButton and toggleController act on
     * the pre-animation state.
     */
    private var isControllerShown = false
    /**
     * Tracks the seek bar's preview state through setOnSeekBarStateListener.
     */
    private var isSeekPreviewShown = false
    /**
     * Written as a side effect of every getMovieUri call, so it holds the last quality's URI,
     * which may be null.
     */
    private var currentMovieUri: String? = null
    /**
     * When non-null, startExoPlayer plays this downloaded copy instead of streaming, and
     * updateLiveMovieQuality leaves the source alone. changeHls clears it to go back to streaming.
     */
    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    /**
     * Built in initArguments and used there once, to look up a completed download of the current
     * movie.
     */
    private var downloadedMovieModelLogic: DownloadMovieModelLogic? = null

    /**
     * Created in onViewCreated. onActivityResult forwards every result to it after handling its
     * own request codes.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Built in initUIComponents. View-model observers and contract callbacks that touch the list
     * assume it exists by then.
     */
    private lateinit var liveMovieAdapter: LiveMovieAdapter

    /**
     * Read from SelfLogic at the start of initArguments.
     */
    private var selfId = 0

    // true:初回生成時
    private var isFirstCreate = true

    /**
     * Looked up in initUIComponents. hideKeyboard uses it before the share context sheet opens.
     */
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

    /**
     * Chooses how initCommentModalBottomSheetIfNeeded opens the comment sheet: collapsed with a
     * body log, expanded, or left as it is.
     */
    private var startMode: CommentModalOpenType? = CommentModalOpenType.DEFAULT

    /**
     * Its status name is sent with the full-screen toggle and background-play logs.
     */
    private lateinit var liveStatusDto: LiveStatusDto
    /**
     * Stays null until the first Firebase change arrives from getTelops. Until then
     * extractCurrentTelops does nothing.
     */
    private var telopList: List<LiveTelopDto>? = null

    /**
     * For ad content, only a resume that actually seeks to elapsedTime clears this flag. With
     * elapsedTime 0 every resume just resumes the player.
     */
    private var isFirstResumed = true
    /**
     * Set when an ad pick reaches its end before the stored elapsedTime did. Ad replay resets it.
     */
    private var isCompleted = false

    /**
     * Set when the user pauses through the play button. While it is true, minimize skips
     * picture-in-picture and startAudioBackground skips background audio.
     */
    private var pauseVideoByUserAction = false

    /**
     * Paging cursor for archived movies: null for the first page, then the id of the last movie
     * received.
     */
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

    /**
     * Created in onViewCreated, after initArguments and before initUIComponents. initUIComponents
     * can reach needShowBizDNavigation through showNavi.
     */
    private lateinit var viewModel: OndemandMovieViewModel

    /**
     * Built per movie id in initArguments. pauseExoPlayer, resumeExoPlayer and updateSeek feed it
     * positions and durations in whole seconds.
     */
    private lateinit var ondemandTrackingLogic: OndemandTrackingLogic

    /**
     * Created lazily on first share and wrapped by shareFacade, which handleUrlShare invokes.
     */
    private val twitterFacade by lazy { TwitterShareLogic() }

    private val shareFacade: ShareLogic by lazy { ShareLogic(twitterFacade) }

    /**
     * The cast assumes the layout declares a LockableBottomSheetBehavior on
     * bottomSheetCommentLayout. The first access needs a live binding.
     */
    private val bottomSheetBehavior: LockableBottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(binding.bottomSheetCommentLayout) as LockableBottomSheetBehavior<LinearLayout>
    }

    /**
     * The first access needs an attached activity. The view-model factory in onViewCreated is the
     * first to touch it.
     */
    private val downloadTracker: NpDownloadTrackerImpl by lazy {
        NpDownloadTrackerImpl(
            requireActivity().applicationContext,
            MellaTroApplication.getInstance().exoDownloadManager
        )
    }

    /**
     * Set in initUIComponents from DisplayUtils.getDisplaySize(context).y.
     */
    private var displayHeight: Int = 0

    /**
     * timer is the repeating one-second tick started by startOneSecTimer. onceNotifyTimer is the
     * one-shot delay behind delayHideController.
     */
    private val timer = SimpleTimer()
    private val onceNotifyTimer = SimpleTimer()

    /**
     * Converts TOOL_BAR_HEIGHT from dp to pixels with the system display metrics, for example 48
     * dp at density 3.0 gives 144 px.
     */
    private val toolBarHeight: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TOOL_BAR_HEIGHT,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * Valid only between onCreateView and onDestroyView. Callbacks that can fire outside that
     * window check isCreated, isResumed or isVisible first.
     */
    internal var binding by autoCleared<FragmentOndemandMovieBinding>()
        private set

    // SeekBarTopMarginのoffset
    private var seekBarTopMargin: Int = 0

    // フルスクリーン遷移時のみ使用。解放済みのアーカイブ済み再生済みListを保持
    // 通常はadapter内にlistがあるためこちらの値は使用されない
    private var archivedMovieIdList = ArrayList<Int>()
    /**
     * Makes sure the archive section header is added only once, on the first non-empty page.
     */
    private var isFirstLoadForArchiveMovie = true

    private val labelPlay by lazy { getString(R.string.play) }
    private val labelPause by lazy { getString(R.string.pause) }
    /**
     * The hosting activity must be a LiveMovieActivity, otherwise the first access throws a
     * ClassCastException. It supplies the Cast state, the current Cast time and argument
     * replacement.
     */
    private val parentActLazy by lazy {activity as LiveMovieActivity}

    // moviePickPlayerに付随するmovieMessageの送信に必要
    private var moviePickSharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null

    /**
     * Scoped to this fragment. The share context sheet posts its share and delete choices into it,
     * and initContextMenuViewModel observes them.
     */
    private val contextMenuViewModelLazy: Lazy<CommentBottomSheetContextMenuViewModel> = lazy {
        ViewModelProvider(this).get(CommentBottomSheetContextMenuViewModel::class.java)
    }

    private val contextMenuViewModel: CommentBottomSheetContextMenuViewModel
        get() = contextMenuViewModelLazy.value

    /**
     * Picture-in-picture params and remote actions need API 26, so updatePictureInPictureActions
     * and onClickPip are gated on this.
     */
    private val isAfterVersionO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * Activity-scoped and created only by initCommentModalViewModel when news is present. While it
     * is null, the share, read-more, link and ad-log handlers return without doing anything.
     */
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    /**
     * Shared with the host activity, which is how PiP, dialog, mute, Cast and seek-time state
     * cross between them.
     */
    private val liveMovieSharedViewModel: LiveMovieSharedViewModel by activityViewModels()

    /**
     * Collected in initObserver for the lifetime of the view.
     */
    private val playbackEvent = CoroutineBus.asFlow<PlaybackEvent>()

    /**
     * Registered in onCreate for both screen-on and screen-off, and unregistered in onDestroy.
     * Only screen-off acts: it hands playback to background audio unless the screen is in PiP or
     * finished.
     */
    private val screenStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                // アプリがPIPモード の場合は処理しない
                if (liveMovieSharedViewModel.isOnPIP || liveMovieSharedViewModel.isOnFinished) return
                startAudioBackground()
            }
        }
    }

    /**
     * Registered when the shared view model reports entering PiP and unregistered on exit. It
     * receives the broadcasts built in updatePictureInPictureActions. The isVisible checks keep it
     * from touching the player of a hidden fragment.
     */
    private val pipActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    ACTION_MEDIA_CONTROL -> {
                        when (it.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            CONTROL_TYPE_PLAY -> {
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
        liveMovieAdapter.removeDownloadMovie(downloadLiveMovieModel)
    }

    /**
     * After a download is added, the list scrolls so that the second row is in view.
     */
    override fun addDownloadMovieList(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieAdapter.addDownloadingMovie(downloadedMovieModel)
        binding.liveRecycler.scrollToPosition(1)
    }

    /**
     * Starts the download or toggles one already in progress. On cellular, needConfirmNetwork asks
     * the tracker to confirm first.
     */
    override fun shouldStartDownload(downloadableModel: LiveDownloadableModel) {
        downloadTracker.toggleDownload(
            activity as Activity,
            downloadableModel,
            needConfirmNetwork = requireContext().isConnectingCellular()
        )
    }

    override fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        downloadTracker.removeDownload(downloadLiveMovieModel)
    }

    /**
     * The isCreated guard is there because the alert needs an attached activity. The row is
     * removed only when that guard passes.
     */
    override fun showCapacityNotEnough(downloadedMovieModel: DownloadLiveMovieModel) {
        if (isCreated()) {
            liveMovieAdapter.removeDownloadMovie(downloadedMovieModel)
            Notice.alert(requireActivity(), getString(R.string.live_schedule_not_enough_storage))
        }
    }

    override fun showUnknownError(downloadedMovieModel: DownloadLiveMovieModel) {
        if (isCreated()) {
            liveMovieAdapter.removeDownloadMovie(downloadedMovieModel)
            Notice.alert(requireActivity(), getString(R.string.live_schedule_download_error))
        }
    }

    /**
     * Moves the row from the in-progress state to the completed one.
     */
    override fun onSuccessDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieAdapter.removeDownloadMovie(downloadedMovieModel)
        liveMovieAdapter.addDownlaodCompletedMovie(downloadedMovieModel)
    }

    override fun updateProgress(liveMovieId: Int, currentProgress: Int) {
        liveMovieAdapter.updateProgress(liveMovieId, currentProgress)
    }

    override fun showAlreadyDownloaded() {
        if (isCreated)
            Notice.alert(requireActivity(), getString(R.string.live_schedule_already_downloaded))
    }

    override fun showPremiumGuide() {
        LivePremiumNaviDialogFragment.show(
            model,
            parentFragmentManager,
            LivePremiumNaviDialogFragment.DescriptionType.DOWNLOAD
        )
    }

    /**
     * Away from Wi-Fi this only shows a recommendation notice, and no download starts. On Wi-Fi
     * the confirmation dialog answers through REQUEST_CODE_MOVIE_DOWNLOAD, and onActivityResult
     * then calls viewModel.startDownload.
     */
    override fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel) {
        if (isCreated().not()) return
        if (!NetworkUtils.isWifiConnected(requireContext())) {
            Notice.info(activity, R.string.wifi_recommendation)
        } else {
            DownloadConfirmationDialogFragment.show(
                this,
                REQUEST_CODE_MOVIE_DOWNLOAD,
                downloadableModel,
                parentFragmentManager
            )
        }
    }

    override fun notifyDeleteDownloadMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieAdapter.removeDownloadCompletedMovie(downloadedMovieModel)
    }

    /**
     * Pausing first lets ondemandTrackingLogic record the stop position before the activity
     * handles back.
     */
    override fun onBackPressed() {
        pauseExoPlayer()
        requireActivity().onBackPressed()
        super.onBackPressed()
    }

    /**
     * Called by the host. Nothing happens while a dialog is up or while Cast is connected. With
     * PiP permission it tries picture-in-picture; otherwise it falls back to background audio.
     */
    fun onUserLeaveHint() {
        if (liveMovieSharedViewModel.isDialogShowing) return
        if (parentActLazy.isCastConnected) return

        if (hasPIPPermission(requireContext())) {
            minimize()
        } else {
            startAudioBackground()
        }
    }

    /**
     * Only paid users enter PiP, and only when the user has not paused. isOnPIP is set before
     * entering so that onPause and onStop see it and keep playback running in the PiP window.
     */
    private fun minimize() {
        if (UserLogic.getInstance().isPaidUser) {
            if (pauseVideoByUserAction) {
                return
            }

            liveMovieSharedViewModel.isOnPIP = true
            val params: PictureInPictureParams.Builder = getPictureInPictureParamsBuilder()
            hideControllerWhenPIP()

            params.setAspectRatio(Constants.VIDEO_RATIO)
            activity?.enterPictureInPictureMode(params.build())
        }
    }

    /**
     * Replaces the PiP window's actions with a single play or pause button. The broadcast action
     * and extra literals equal ACTION_MEDIA_CONTROL and EXTRA_CONTROL_TYPE. For example, when a
     * video is prepared this is called with the pause icon and control type 2, so tapping sends
     * CONTROL_TYPE_PAUSE to pipActionReceiver.
     */
    private fun updatePictureInPictureActions(
        iconId: Int,
        title: String,
        controlType: Int,
        requestCode: Int
    ) {
        val actions = ArrayList<RemoteAction>()
        val params: PictureInPictureParams.Builder = getPictureInPictureParamsBuilder()
        // The request code keeps the play and pause PendingIntents distinct. FLAG_IMMUTABLE stops
        // other apps from changing the carried extra.
        val intent =
            PendingIntent.getBroadcast(
                requireContext(),
                requestCode,
                Intent("media_control").putExtra("control_type", controlType),
                PendingIntent.FLAG_IMMUTABLE
            )
        val icon: Icon =
            Icon.createWithResource(requireContext(), iconId)
        val videoAction = RemoteAction(icon, title, title, intent)
        actions.add(videoAction)
        params.setActions(actions)
        activity?.setPictureInPictureParams(params.build())
    }

    /**
     * Each call starts a new empty builder, so the params built from it carry only what that
     * caller sets.
     */
    private fun getPictureInPictureParamsBuilder(): PictureInPictureParams.Builder {
        return PictureInPictureParams.Builder()
    }

    /**
     * True for either kind of ad content. It selects the elapsed-time resume, the ad list layout,
     * the ad seek bar path and whether the pick header is skipped.
     */
    private fun isAdMovieOrBrandSeries() = videoAd != null || adModel != null

    /**
     * Narrower than isAdMovieOrBrandSeries: it requires the video ad model, which the ad progress,
     * click and follow logs need.
     */
    private val isAdMoviePick get() = videoAd != null

    /**
     * When false, initSeekBar swaps in the ad seek bar and the replay button instead of the
     * draggable seek bar.
     */
    private val showSeekBar get() = model.canChangePlaybackPosition

    private val liveMovieId: Int
        get() = model.id

    private val isMoviePlaying: Boolean
        get() = binding.video.isPlaying

    /**
     * Used as the seek bar's preview source when streaming. It falls back to the low-quality URL,
     * then to an empty string.
     */
    private val thumbnailUri: String
        get() {
            return model.thumbnailMovieUrl ?: model.movieUrlLow.orEmpty()
        }

    /**
     * Releases the error subscription that onViewCreated sets up.
     */
    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    /**
     * Resets the background-audio flag because a new instance, for example after rotation, starts
     * without a running service of its own. The screen receiver and the event bus stay registered
     * until onDestroy, apart from the bus gap between onPause and onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAudioServiceIsRunning = false
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
        }

        requireActivity().registerReceiver(screenStateReceiver, filter)

        BusHolder.getBus().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentOndemandMovieBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The order matters. initArguments fills model and the other inputs, the movie pick view model
     * is set up next, and OndemandMovieViewModel is created before initUIComponents.
     * initUIComponents may call showNavi, which asks the view model whether to show the BizD
     * overlay. The article read mark, a pending pick and a comment reply then run against the
     * fully built screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sharedViewModel = liveMovieSharedViewModel
        lifecycle.addObserver(liveMovieSharedViewModel)

        // error listen
        apiErrorHandler.subscribe(errorState) { requireActivity() }

        // Keeps the display on while the player screen is shown.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        callbackManager = CallbackManager.Factory.create()

        initArguments(savedInstanceState)
        initContextMenuViewModel()
        initMoviePickViewModel()

        viewModel =
            ViewModelProvider(
                this,
                OndemandMovieViewModelFactory(
                    this,
                    requireContext(),
                    errorState,
                    additionalNewsLogParam,
                    downloadTracker,
                    enterpriseBizDRepository
                )
            ).get(
                OndemandMovieViewModel::class.java
            )

        initUIComponents()
        initViewModel()
        viewModel.onViewCreated()
        readArticle(model.newsId)
        showPickDialogIfNeeded()
        launchCommentReplyIfNeeded()
    }

    override fun onPause() {
        BusHolder.getBus().unregister(this)
        // While in PiP the activity is paused but still visible, so playback, the timer and the
        // view model keep running. onStop stops them instead.
        if (!liveMovieSharedViewModel.isOnPIP) {
            pauseExoPlayer()
            stopOneSecTimer()
            viewModel.onPause()
        }
        super.onPause()
    }

    /**
     * Re-registers the bus that onPause removed. For ad content the first resume seeks to
     * elapsedTime, for example 12,000 ms continues from 12 s, and clears isFirstResumed. Other
     * cases simply resume.
     */
    override fun onResume() {
        super.onResume()
        if (!BusHolder.getBus().isRegistered(this)) BusHolder.getBus().register(this)
        liveMovieSharedViewModel.onResume()
        setMediaButtonColor()
        startOneSecTimer()

        if (isAdMovieOrBrandSeries()) {
            if (isFirstResumed) {
                if (elapsedTime > 0) {
                    seekToVideo(elapsedTime)
                    isFirstResumed = false
                } else {
                    resumeExoPlayer()
                }
            } else {
                resumeExoPlayer()
            }
        } else {
            resumeExoPlayer()
        }

        // Checks the requested orientation rather than the current configuration, so this follows
        // what handleScreenSizeChange last asked for.
        val isLandscape =
            requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        showPlayerMenu(!isLandscape)

        // The PiP buttons get click handlers only when the app holds PiP permission.
        // showPlayerMenu also hides them when it does not.
        if (hasPIPPermission(requireContext())) {
            binding.pip.setOnClickListener {
                onClickPip()
            }
            binding.pipLand.setOnClickListener {
                onClickPip()
            }
        }

        // While casting, the local player shows a thumbnail and controller. The labels then show
        // either this device's name or the other-casting message, depending on whether the cast
        // media is this movie.
        if (parentActLazy.isCastConnected) {
            showThumbnail()
            showController()

            val (isCastThisMovie, castDeviceName) = isCastThisMovie()
            liveMovieSharedViewModel.isCastThisMovie.set(isCastThisMovie)

            if (isCastThisMovie) {
                binding.castPlayController.gone()
                binding.tvCastDevice.text = castDeviceName
            } else {
                // Audio-only series show the route buttons while another movie is being cast.
                // initScreenSizeChange hides them otherwise.
                if (model.movieSeries?.onlyAudio == true) {
                    binding.mediaRouteButton.visibility = View.VISIBLE
                    binding.mediaRouteButtonLand.visibility = View.VISIBLE
                }
                binding.tvCastOtherCasting.text = castDeviceName
            }
        } else {
            // Without Cast, the seek area and menu come back. Landscape hides the movie menu, and
            // the controller hides until the next tap.
            handleMenu(true)
            if (isLandscape) binding.movieMenu.gone()
            resumeExoPlayer()
            hideController()
            sharedViewModel?.onResume()
        }
    }

    override fun onStop() {
        liveMovieSharedViewModel.onStop()
        // Reports the viewing position to the library before anything is paused, so the last
        // watched position is saved on every stop.
        sendProgressIfNeeded()
        // In PiP, pausing waits until the activity stops, for example when the PiP window closes.
        if (liveMovieSharedViewModel.isOnPIP) {
            pauseExoPlayer()
            stopOneSecTimer()
            viewModel.onPause()
        }
        super.onStop()
    }


    override fun onDestroyView() {
        // The timer callback reads binding, so it has to stop before the binding is cleared.
        stopOneSecTimer()
        // The adapter's bar maps are shared by every screen, so only the bars of this view go.
        LiveMovieAdapter.progressBarMap.values.removeAll { it?.context === view?.context }
        LiveMovieAdapter.nowProgressBar.values.removeAll { it?.context === view?.context }
        super.onDestroyView()
    }

    /**
     * Matches the registrations in onCreate.
     */
    override fun onDestroy() {
        requireActivity().unregisterReceiver(screenStateReceiver)
        BusHolder.getBus().unregister(this)
        super.onDestroy()
    }

    /**
     * Writes the values that the restore branch of initArguments reads. "seek" stores
     * initSeekToMs, which updateSeek resets to 0 once applied. A restore after playback has
     * started therefore does not seek back to the original start.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("model", model)
        outState.putSerializable("meta", meta)
        outState.putSerializable("dto", liveStatusDto)
        outState.putSerializable("pickednews", news)
        outState.putSerializable("args", newsArguments)
        outState.putSerializable("infeedVideoAd", videoAd)
        outState.putSerializable("infeedAd", adModel)
        outState.putLong("seek", initSeekToMs)
        outState.putInt("seriesId", seriesId)
        outState.putFloat("movieProgress", movieProgress)
    }

    /**
     * Request codes FOOTER_MENU_REQUEST_KEY, QUALITY_MENU_REQUEST_KEY and PLAYBACK_RATE_REQUEST_KEY
     * are handled without checking resultCode, while REQUEST_CODE_MOVIE_DOWNLOAD,
     * REQUEST_CODE_DELETE_DOWNLOADED_MOVIE and 100 (community pick) need RESULT_OK and non-null
     * data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FOOTER_MENU_REQUEST_KEY) {
            // Casts the returned menu extra and acts on the footer choice. DOWNLOAD starts the
            // same download flow as the list's download button.
            when (data?.getSerializableExtra("bottom_sheet_result") as MovieFooterMenuBottomSheet.Menu) {
                MovieFooterMenuBottomSheet.Menu.BACKGROUND_PLAY -> showPremiumNaviByBackGroundOrPIP()
                MovieFooterMenuBottomSheet.Menu.DOWNLOAD -> viewModel.clickDownload(model)
                MovieFooterMenuBottomSheet.Menu.DELETE -> {
                    val id: Int = model.id
                    // REQUEST_CODE_DELETE_DOWNLOADED_MOVIE here is the same code the delete branch
                    // below waits for.
                    ConfirmDeleteDownloadedMovieDialogFragment.show(this, REQUEST_CODE_DELETE_DOWNLOADED_MOVIE, id,
                            parentFragmentManager)
                }
                else -> {
                }
            }
            // The "footer_menu" tag is the one initQualityMenu shows the sheet under, so the sheet
            // closes after any footer choice.
            val bottomSheetFragment: MovieFooterMenuBottomSheet? = parentFragmentManager.findFragmentByTag(
                    "footer_menu") as? MovieFooterMenuBottomSheet
            bottomSheetFragment?.dismiss()
        }

        // The quality, rate and footer results are applied without checking resultCode.
        if (requestCode == QUALITY_MENU_REQUEST_KEY) {
            val result = data?.getSerializableExtra(
                    "quality_menu_result") as LiveMovieLogic.Quality
            updateLiveMovieQuality(result)
        }

        if (requestCode == PLAYBACK_RATE_REQUEST_KEY) {
            val result = data?.getSerializableExtra(
                    "playback_menu_result") as LiveMovieLogic.PlayBackRateType
            updateMoviePlayBackRate(result)
        }

        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_MOVIE_DOWNLOAD) {
            val result: LiveDownloadableModel = data.getSerializableExtra(
                    "downloadableMovieModel") as LiveDownloadableModel
            viewModel.startDownload(result)
        }

        // Only the liveMovieId of the returned model is passed to the view model for deletion.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE_DELETE_DOWNLOADED_MOVIE) {
            val deleteDownloadedMovie: DownloadLiveMovieModel = data.getSerializableExtra(
                    "deleteDownloadedMovieModel") as DownloadLiveMovieModel
            viewModel.deleteDownloadedMovie(deleteDownloadedMovie.liveMovieId)
        }
        // 100 is the request code that showSelectTabDialog passes, so the chosen community comes
        // back into handleCommunityPick.
        if (requestCode == 100 && data != null && resultCode == Activity.RESULT_OK) {
            val result = data.getSerializableExtra(
                    "community-tab-select-result") as CommunityPickEvent
            handleCommunityPick(result)
        }
        // Every result, including the ones handled above, also goes to the Facebook callback
        // manager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Confirming mobile-data playback marks the check as done, so the following resumeExoPlayer
     * skips the dialog and actually starts playing.
     */
    override fun onPositiveButtonClickListener(dialogId: Int,
                                               dialog: DialogFragment): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
        when (dialogId) {
            10001 -> {
                liveMovieSharedViewModel.isCheckedNotifyOnPlayback = true
                resumeExoPlayer()
                updatePlayStatus()
            }
        }
    }

    /**
     * Cancelling clears the shown flag, so the next attempt to play asks again.
     */
    override fun onNegativeButtonClickListener(dialogId: Int,
                                               dialog: DialogFragment): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
        when (dialogId) {
            10001 -> {
                liveMovieSharedViewModel.isShownNotifyOnPlaybackDialog = false
            }
        }
    }

    //region EventBus
    @Subscribe
    fun onReceiveLiveMovieStartEvent(event: LiveMovieStartEvent) {
        // Another screen announced a movie start. If this fragment is not the primary navigation
        // fragment, it stops its player and timer so that two players do not run at once.
        if (parentFragmentManager.primaryNavigationFragment != this) {
            pauseExoPlayer()
            stopOneSecTimer()
        }
    }
    //endregion

    private fun launchCommentReplyIfNeeded() {
        // Both ids must be something other than -1, the default when absent, and 0. The news id
        // and allowed operations must also be present. Missing user name, community id and
        // permission fall back to an empty string, 13 and WARN.
        if (replySeq != -1 && replySeq != 0) {
            if (pickerId != -1 && pickerId != 0) {
                val newsId = news?.news ?: return
                val allowedOperations = news?.allowedOperations ?: return
                startActivity(CommentReplyActivity.intent(requireContext(),
                        newsId,
                        pickerId!!,
                        news?.userName ?: "",
                        news?.community?.id ?: 13,
                        HashSet(allowedOperations),
                        news?.commentPermission ?: CommentPermissionType.WARN, replySeq))
            }
        }
    }

    /**
     * A fresh start reads from arguments and a recreation reads from the saved state. Keys that
     * onSaveInstanceState does not write come back as their getter defaults: 0 for elapsed time,
     * -1 for the reply ids, and null or an empty list for the rest.
     */
    private fun initArguments(savedInstanceState: Bundle?) {
        selfId = SelfLogic.getInstance().selfId
        if (savedInstanceState == null) {
            val arguments: Bundle? = arguments
            if (arguments != null) {
                model = arguments.getSerializable("model") as PickedLiveMovieModel
                meta = arguments.getSerializable("meta") as LiveMovieMetaDto
                liveStatusDto = arguments.getSerializable("dto") as LiveStatusDto
                isFirstCreate = arguments.getBoolean("first", true)
                initSeekToMs = arguments.getLong("seek", 0L)
                seriesId = arguments.getInt("seriesId", 0)
                movieProgress = arguments.getFloat("movieProgress", 0f)
                news = arguments.getSerializable("pickednews") as PickedNewsModel?
                newsArguments = arguments.getSerializable("args") as NewsArguments?
                videoAd = arguments.getSerializable("infeedVideoAd") as FeedAdModel?
                adModel = arguments.getSerializable("infeedAd") as InFeedAdModel?
                elapsedTime = arguments.getLong("elapsed-time")
                adSendLogTimeList = arguments.getIntegerArrayList("ad-time-list") ?: emptyList()

                forbiddenReason = arguments.getSerializable("forbiddenReason") as ForbiddenReasonType?
                uniqueId = arguments.getString("uniqueId")
                from = arguments.getSerializable("from") as ScreenNameType?
                additionalNewsLogParam = arguments.getSerializable("additionalParam") as AdditionalNewsLogParam?
                startMode = arguments.getSerializable("mode") as CommentModalOpenType?
                replySeq = arguments.getInt("replySeq", -1)
                pickerId = arguments.getInt("replyPickerId", -1)
                type = arguments.getSerializable("contentType") as OneFeedFragment.ContentType?
            }
        } else {
            model = savedInstanceState.getSerializable("model") as PickedLiveMovieModel
            meta = savedInstanceState.getSerializable("meta") as LiveMovieMetaDto
            liveStatusDto = savedInstanceState.getSerializable("dto") as LiveStatusDto
            initSeekToMs = savedInstanceState.getLong("seek", 0L)
            seriesId = savedInstanceState.getInt("seriesId", 0)
            movieProgress = savedInstanceState.getFloat("movieProgress", 0f)
            news = savedInstanceState.getSerializable("pickednews") as PickedNewsModel?
            newsArguments = savedInstanceState.getSerializable("args") as NewsArguments?
            videoAd = savedInstanceState.getSerializable("infeedVideoAd") as FeedAdModel?
            adModel = savedInstanceState.getSerializable("infeedAd") as InFeedAdModel?

            elapsedTime = savedInstanceState.getLong("elapsed-time")
            adSendLogTimeList = savedInstanceState.getIntegerArrayList("ad-time-list") ?: emptyList()
            forbiddenReason = savedInstanceState.getSerializable("forbiddenReason") as ForbiddenReasonType?
            uniqueId = savedInstanceState.getString("uniqueId")
            from = savedInstanceState.getSerializable("from") as ScreenNameType?
            additionalNewsLogParam = savedInstanceState.getSerializable("additionalParam") as AdditionalNewsLogParam?
            startMode = savedInstanceState.getSerializable("mode") as CommentModalOpenType?
            replySeq = savedInstanceState.getInt("replySeq", -1)
            pickerId = savedInstanceState.getInt("replyPickerId", -1)
            type = savedInstanceState.getSerializable("contentType") as OneFeedFragment.ContentType?
        }

        // A position saved by background audio takes precedence, and startExoPlayer seeks to it.
        // The progress handed in by the caller is dropped so that two seeks do not compete.
        if (VideoPlayTimeMap.getTime(liveMovieId) > 0) {
            movieProgress = 0f
        }
        // A progress of 100 means the movie was watched to the end, so playback restarts from 0
        // rather than at the end.
        if (movieProgress == 100f) {
            movieProgress = 0f
        }

        // In milliseconds. 0 or less makes initUIComponents show the overlay instead of starting
        // the player.
        freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)

        // Tracking is keyed by movie id, and a completed download, if any, is looked up once here.
        // startExoPlayer then plays the local copy.
        ondemandTrackingLogic = OndemandTrackingLogic(liveMovieId)
        //初始化DownloadedMovieModelLogic & DownloadedMovieModel
        downloadedMovieModelLogic = DownloadMovieModelLogic(requireContext())
        downloadedMovieModel = downloadedMovieModelLogic!!.findDownloadCompleted(liveMovieId)
    }

    /**
     * Sets up the sub-components, then starts the player or the lock overlay. It then builds the
     * header actions, the live comment child fragment, the movie list and the Cast buttons.
     * Finally it enters full screen if the requested orientation is already landscape.
     */
    override fun initUIComponents() {
        val isLandscape = requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A preference decides whether the pick comment bottom sheet is shown at all.
        if (Preferences.getShouldShowOneFeed(requireContext())) {
            binding.moviePickCommentBottomSheet.show()
        } else {
            binding.moviePickCommentBottomSheet.gone()
        }

        initPremiumNavigation()
        initBizDNavigation()
        initQualityMenu()
        initSeekBar()
        initController()
        initTelops()
        initVideoListener()
        initScreenSizeChange()
        initLiveMovieSharedViewModel()
        initCommentModalUIComponents()
        initCommentModalBottomSheetIfNeeded()
        initObserver()

        // With no free-viewable time the player is not started here. resumeExoPlayer later builds
        // it through startExoPlayer when it finds the player uninitialized.
        if (freeViewableTime > 0) {
            startExoPlayer()
        } else {
            showNavi(freeViewableTime)
        }

        // The live comment sheet starts hidden and locked. showLiveComment and the comment button
        // move it to collapsed.
        bottomSheetBehavior.apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            isLocked = true
        }

        // Enterprise movies show only a delete button, and only when the news allows deletion.
        // Without news the header keeps its layout default. Other movies show share, which shares
        // the news when present and the movie URL otherwise.
        if (model.isEnterpriseMovie) {
            if (news != null) {
                if (news?.isAllowedDeleteNews == true) {
                    binding.shareDeleteWrap.show()
                    binding.videoHeaderShare.gone()
                    binding.videoHeaderDelete.show()
                } else {
                    binding.shareDeleteWrap.gone()
                }
            }
        } else {
            binding.shareDeleteWrap.show()
            binding.videoHeaderShare.show()
            binding.videoHeaderDelete.gone()
            binding.videoHeaderShare.setOnClickListener {
                liveMovieSharedViewModel.isDialogShowing = true
                if (news != null) {
                    handleShareClick()
                } else {
                    handleUrlShare()
                }
            }
        }
        binding.videoHeaderDelete.setOnClickListener {
            news?.let { handleDeleteNews(requireActivity()) }
        }
        binding.videoHeaderClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // A synchronous commit puts the comment fragment in place at once, so the one-second
        // timer's findFragmentById finds it on its first tick.
        childFragmentManager.beginTransaction()
                .add(R.id.comment_fragment, LiveMovieCommentFragment.newInstance(model, LiveRoomStatusType.ON_DEMAND))
                .commitNowAllowingStateLoss()

        // After the first layout pass, the comment background's height is set to the video area's
        // width.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.videoParent) {
            binding.wrapperCommentBackground.apply {
                layoutParams.height = binding.videoParent.width
                requestLayout()
            }
        }

        if (!isLandscape) setSeekContainerMargin()

        binding.imageCommentClose.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // For each archived-movie tap, the order sent to analytics is its 1-based index in
        // archivedMovieIdList. For example, with ids [50, 42] a tap on 42 sends order 2, and an id
        // missing from the list sends 0.
        binding.liveRecycler.layoutManager = LinearLayoutManager(requireContext())
        liveMovieAdapter = LiveMovieAdapter(
                requireContext(),
                liveMovieAdapterListener = object : LiveMovieAdapter.LiveMovieAdapterListener {
                    override fun onClickProgram(movieSeriesId: Int) {
                        moviePickSharedViewModel?.getProgramAndRequestStartProgramBottomSheet(movieSeriesId, model.id)
                    }

                    override fun onClickDownloadArchive(archivedLiveMovieModel: ArchivedLiveMovieModel) {
                        viewModel.clickDownload(archivedLiveMovieModel)
                        val movieOrder = archivedMovieIdList.indexOf(archivedLiveMovieModel.liveMovieId) + 1
                        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapRelationEpisodeDownloadButton(model.id, archivedLiveMovieModel.liveMovieId, movieOrder))
                    }

                    // Fetches the full movie first. The click listener then runs only when the
                    // fetch returns a model.
                    override fun onClickArchivedMovie(archivedLiveMovieModel: ArchivedLiveMovieModel) {
                        LiveMovieLogic.get(archivedLiveMovieModel.liveMovieId, SimpleLogicListener<PickedModel>(this)
                                .success { it?.let(ArchivedMovieClickListener(this@OndemandMovieFragment)) }
                        )
                        val movieOrder = archivedMovieIdList.indexOf(archivedLiveMovieModel.liveMovieId) + 1
                        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapRelationEpisode(model.id, archivedLiveMovieModel.liveMovieId, movieOrder))
                    }

                    override fun onClickDownloadMovieRow(downloadLiveMovieModel: DownloadLiveMovieModel) {
                        LiveMovieLogic.get(downloadLiveMovieModel.liveMovieId, SimpleLogicListener<PickedModel>(this)
                                .success { it?.let(DownloadMovieRowClickListener(this@OndemandMovieFragment)) }
                        )
                    }

                    // The list shows its progress footer when it reaches the end, which loads the
                    // next page of archived movies.
                    override fun onShowProgressFooter() {
                        getArchivedMovies()
                    }

                    override fun onClickDownload() {
                        viewModel.clickDownload(model)
                        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapDownloadButton(model.id))
                    }

                    override fun onClickShare() {
                        liveMovieSharedViewModel.isDialogShowing = true
                        if (news != null) {
                            handleShareClick()
                        } else {
                            handleUrlShare()
                        }
                    }

                    // The comment button is tracked by showLiveComment. While another device is
                    // casting a different movie, the sheet is not expanded again here.
                    override fun onClickComment() {
                        showLiveComment()
                        // Cast接続中(自分以外の)はbottomSheetToggle不可
                        if (parentActLazy.isCastConnected && !isCastThisMovie().first) return
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    override fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
                        viewModel.clickCancelDownload(downloadLiveMovieModel.liveMovieId)
                    }

                    override fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel) {
                        ConfirmDeleteDownloadedMovieDialogFragment.show(this@OndemandMovieFragment, REQUEST_CODE_DELETE_DOWNLOADED_MOVIE, downloadLiveMovieModel.liveMovieId, parentFragmentManager)
                    }
                },
                moviePickSummaryListener = object : GenericMoviePickSummaryListener {
                    // The view model rewrites the CTA URL and may handle it itself. Only when it
                    // does not handle it does a web screen open. The player is paused in both
                    // cases.
                    override fun onClickReadMore(ctaUrl: String) {
                        sharedViewModel?.let {
                            val convertedCtaUrl = it.convertCtaUrl(ctaUrl)
                            it.sendOpenWebPageByCtaLog(Screen.MOVIE_VIEW.name)
                            val clickReadMore = it.handleReadMoreCtaUrl(convertedCtaUrl)
                            pauseExoPlayer()
                            if (!clickReadMore) {
                                SimpleWebActivity.start(activity, convertedCtaUrl, false, false)
                            }
                        }
                    }

                    override fun onGoBody() {
                        sharedViewModel?.let {
                            it.sendOpenWebPageByCtaLog(Screen.MOVIE_VIEW.name)
                            pauseExoPlayer()
                            openNewsDetailIfNeeded()
                            sendAdClickLogIfNeeded()
                        }
                    }

                    override fun onGoFollow() {
                        pauseExoPlayer()
                        sendAdClickLogIfNeeded()
                        sharedViewModel?.let {
                            it.forceFollowBeforeReadingBody()
                        }
                    }

                    override fun onFollow() {
                        sendAdFollowLogIfNeeded()
                    }

                    override fun onSelectMedia(userId: Int) {
                        sharedViewModel?.let {
                            it.postOnOpenUserById(userId)
                        }
                    }
                })
        binding.liveRecycler.adapter = liveMovieAdapter
        // Whether the first page of archived movies loads now is decided by the shared view model.
        if (liveMovieSharedViewModel.getShouldGetArchivedMovieForFirst()) getArchivedMovies()

        // Without news the list is the movie detail, the live comment and download row, an
        // optional program section, the related-movies header and a loading footer. With news,
        // links are hooked and the list becomes the ad or the pick variant.
        if (news == null) {
            liveMovieAdapter.initList(arrayListOf<LiveMovieAdapter.LiveMovieItemable>().apply {
                add(LiveMovieAdapter.LiveMovieDetail(model, downloadedMovieModel))
                add(LiveMovieAdapter.LiveMovieLiveCommentAndDownload(model, downloadedMovieModel))
                if (model.movieSeries != null) {
                    add(LiveMovieAdapter.SectionItem(getString(R.string.movie_program_about)))
                    add(LiveMovieAdapter.MovieProgram(model))
                }
                add(LiveMovieAdapter.SectionItem(getString(R.string.live_schedule_related_movie_title)))
                add(LiveMovieAdapter.FooterItem())
            })
        } else {
            liveMovieAdapter.setLinkClickListener(HookableLinkMovementMethodListenerImpl(this))
            if (isAdMovieOrBrandSeries()) {
                // For ads, the CTA comes from the video ad model, and the pick button is disabled
                // according to forbiddenReason.
                if (isCreated) {
                    val disablePickButton = forbiddenReason ?: ForbiddenReasonType.NONE
                    val callToAction = videoAd?.callToAction
                    val news = news ?: return
                    liveMovieAdapter.initListWhenAdMoviePick(news, model, downloadedMovieModel, callToAction, disablePickButton)
                }
            } else {
                liveMovieAdapter.initListWhenMoviePick(news!!, model, downloadedMovieModel)
            }
        }

        displayHeight = DisplayUtils.getDisplaySize(context).y
        setUpMediaRouteButton(binding.mediaRouteButton)
        // Cast is enabled only for paid users. For others, onClickOverrideCastButton shows the
        // premium guide instead.
        binding.mediaRouteButton.setCastEnable(UserLogic.getInstance().isPaidUser)
        binding.mediaRouteButton.setOnClickOverrideCastButton(this)
        // 横画面
        binding.mediaRouteButtonLand.setCastEnable(UserLogic.getInstance().isPaidUser)
        binding.mediaRouteButtonLand.setOnClickOverrideCastButton(this)

        binding.liveRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx == 0 && dy == 0) {
                    return
                }

                // Scrolls of 20 px or less in either direction are ignored. A scroll down of 25 px
                // hides the pick sheet, and a scroll up of 25 px collapses it.
                if (dy > 20) {
                    hideCommentBottomSheet()
                } else if (dy < -20) {
                    binding.moviePickCommentBottomSheet.collapsed()
                }
            }
        })

        // Opening in landscape applies the full-screen layout right away, without waiting for
        // onConfigurationChanged.
        if (isLandscape) {
            changeToFullScreen()
        }
    }

    /**
     * Loads one page of archived movies that come after lastMovieId. A non-empty page adds the
     * section header once, moves the cursor, appends the rows and records their ids. An empty or
     * null page removes the footer, which ends the paging. Either result is handed to the shared
     * view model.
     */
    private fun getArchivedMovies(limit: Int = 10) {
        LiveMovieLogic.getArchivedMovies(
            model.id,
            model.liveMovieType,
            lastMovieId,
            limit,
            SimpleLogicListener<ArchivedLiveMoviesModel>(this)
                .success { ret ->
                    if (ret != null && !ret.movies.isEmpty()) {
                        if (isFirstLoadForArchiveMovie) {
                            liveMovieAdapter.addArchiveSectionItem()
                            isFirstLoadForArchiveMovie = false
                        }
                        lastMovieId = ret.movies.last().liveMovieId
                        liveMovieAdapter.addArchiveMovies(ret.movies, ret.hasNext)
                        liveMovieAdapter.notifyDataSetChanged()
                        for (movie in ret.movies) {
                            archivedMovieIdList.add(movie.liveMovieId)
                        }
                    } else {
                        // The footer is removed in a main-thread post rather than directly inside
                        // the callback.
                        Handler(Looper.getMainLooper()).post {
                            liveMovieAdapter.removeFooter()
                        }
                    }
                    liveMovieSharedViewModel.setArchivedMovies(ret)
                }
        )
    }

    /**
     * Deletion runs only after the confirm dialog's OK and goes through the comment view model.
     * Without that view model, OK does nothing.
     */
    private fun handleDeleteNews(activity: Activity) {
        Notice.confirm(activity, -1, R.string.confirm_delete_news, object : Notice.ConfirmCallback {
            override fun ok() {
                sharedViewModel?.deleteNews()
            }

            override fun cancel() {
                // do nothing
            }
        })
    }

    /**
     * When the BizD "want" request succeeds, the overlay switches to its after-layout.
     */
    private fun initViewModel() {
        viewModel.wantSucceed.observe(viewLifecycleOwner) {
            if (it) {
                updateBizDNavi()
            }
        }
    }

    private fun hideKeyboard() {
        inputMethodManager?.run {
            hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
        }
    }

    /**
     * Sharing works from the comment view model's news. If deletion is allowed, a context sheet
     * offers remove or share, and its choice returns through the observers in
     * initContextMenuViewModel. Otherwise the movie URL is shared directly.
     */
    private fun handleShareClick() {
        if (isCreated()) {
            hideKeyboard()
            val news = sharedViewModel?.newsModel ?: return
            contextMenuViewModel.setNews(news)
            if (news.isAllowedDeleteNews()) {
                val dialogFragment = CommentBottomSheetDialogFragment.newInstance(
                    CommentBottomSheetContextItems.normalize(CommentBottomSheetContextItems.DialogType.COMMUNITY_MOVIE_REMOVE_SHARE)
                )
                dialogFragment.setItemClickListener(
                    CommentBottomSheetContextItems(
                        contextMenuViewModel,
                        dialogFragment
                    )
                )
                dialogFragment.show(requireActivity().supportFragmentManager, "dialog")
            } else {
                handleUrlShare()
            }
        }
    }

    /**
     * The shared URL is meta.link with inflow parameters for the signed-in user, turned from
     * preview to production form. The hashtag is the meta tags joined by spaces, for example
     * ["a","b"] gives "a b". The share tap is logged afterwards.
     */
    private fun handleUrlShare() {
        shareFacade.invoke(
            requireActivity(),
            ShareModel(
                title = model.title ?: "",
                webUrl = UrlUtils.addInflowLogParameters(
                        meta.link,
                        UserModel.convertFromUserEntity(SelfLogic.instance.self)
                    ).previewToProductionUrl(),
                hashTag = meta.tags.joinToString(" ")
            )
        )

        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapShareButton(
                model.id
            )
        )
    }

    /**
     * Ad click and follow logs go out only for video-ad picks that carry ad info.
     */
    private fun sendAdClickLogIfNeeded() {
        if (!isAdMoviePick) return

        val adInfo = videoAd?.adInfo ?: return
        sharedViewModel?.sendAdClick(adInfo)
    }

    private fun sendAdFollowLogIfNeeded() {
        if (!isAdMoviePick) return

        val adInfo = videoAd?.adInfo ?: return
        sharedViewModel?.sendAdFollowIfNeeded(adInfo)
    }

    /**
     * Needs both news and newsArguments. An ad with a CTA link opens it through the app's URL
     * handling or a web view with read-article params. An ad without a link opens the CTA's news
     * summary. Other news opens its CTA URL, or its summary when it has none.
     */
    private fun openNewsDetailIfNeeded() {
        val news = news ?: return
        val newsArguments = newsArguments ?: return

        if (videoAd != null) {
            val callToAction = videoAd!!.callToAction
            if (!callToAction?.link.isNullOrBlank()) {
                val link = callToAction?.link ?: ""
                val sharedViewModel = sharedViewModel ?: return
                if (!sharedViewModel.handleNPUrl(link)) {
                    sharedViewModel.postOnOpenWebView(
                        link,
                        ReadArticleParams(
                            news.news,
                            videoAd?.adId,
                            ScreenNameType.MOVIE_VIEW.name,
                            true
                        )
                    )
                }
            } else {
                // The summary for the ad target gets new arguments, sorted by score for both all
                // and recommended orders.
                val newsId = callToAction?.newsId ?: return
                val newsArguments = NewsArguments()
                newsArguments.from = Locations.OTHER.name
                newsArguments.isShowPopular = true
                newsArguments.orderAll = SortBy.SCORE
                newsArguments.orderRecommend = SortBy.SCORE
                TranslucentNewsSummaryActivity.start(
                    requireActivity(),
                    -1,
                    newsId,
                    newsArguments,
                    CommentModalOpenType.DEFAULT,
                    videoAd!!.adInfo,
                    forbiddenReason,
                    null,
                    type
                )
            }
        } else {
            val callToActionUrl = news.callToActionUrl
            if (callToActionUrl.isNullOrBlank()) {
                TranslucentNewsSummaryActivity.start(requireActivity(), news, newsArguments)
            } else {
                val sharedViewModel = sharedViewModel ?: return
                val link = news.callToActionUrl ?: return
                if (!sharedViewModel.handleNPUrl(link)) {
                    sharedViewModel.postOnOpenWebView(link)
                }
            }
        }
    }

    /**
     * Non-seekable movies use the ad seek bar and a replay button. Seekable movies pause while
     * dragging, show the time during the drag and, on release, seek, report progress, log the new
     * position and resume. Both paths post a comment refresh for the current position.
     */
    private fun initSeekBar() {
        if (!showSeekBar) {
            binding.onDemandCenterControllerLayout.gone()
            binding.seekBar.hide()
            binding.adSeekBar.show()
            binding.adMovieReplay.show()
            // The first tap while the controller is hidden only shows it. A tap while it is shown
            // clears the handled ad log times and the progress state, then restarts from 0.
            binding.adMovieReplay.setOnClickListener {
                if (!isControllerShown) {
                    toggleController()
                    return@setOnClickListener
                }
                // 広告リプレイ
                val uniqueId = uniqueId ?: return@setOnClickListener
                MellaTroApplication.getInstance().getAdLogSendManagementLogic(type).removeHandledAdTimeList(uniqueId)
                viewModel.clearVideoProgress()
                adSendLogTimeList = listOf()
                elapsedTime = 0L
                isCompleted = false

                delayHideController()
                binding.video.seekTo(0)
                if (!binding.video.isPlaying) {
                    binding.video.play()
                }
                startOneSecTimer()
            }
        } else {
            binding.seekBar.setOnStartTrackingTouch {
                pauseExoPlayer()
            }

            binding.seekBar.setOnUpdateSeekTimeListener {
                updateSeekTime(it)
            }

            binding.seekBar.setOnStopTrackingTouch {
                binding.video.seekTo(it)
                sendProgressIfNeeded()
                // The position is logged in whole seconds, for example a release at 95,400 ms logs
                // 95.
                analytics.sendLog(ChangeMoviePosition(liveMovieId,
                    TimeUnit.MILLISECONDS.toSeconds(it),
                    UserLogic.getInstance().isPaidUser,
                    UserLogic.getInstance().isTemporary
                ))
                resumeExoPlayer()
                BusHolder.getBus().post(LiveCommentRefreshEvent(binding.video.currentPosition))
            }
            // Starting a preview keeps the controller visible. Ending it briefly shows the
            // progress indicator and schedules the controller hide, but only while resumed.
            binding.seekBar.setOnSeekBarStateListener { state ->
                liveMovieSharedViewModel.previewState = state
                if (state == OndemandSeekBar.State.PREVIEW_START) {
                    isSeekPreviewShown = true
                    showController()
                } else {
                    isSeekPreviewShown = false
                    if (isResumed) {
                        delayPlayProgress()
                        delayHideController()
                    }
                }
            }
            updatePlayStatus()
        }
        BusHolder.getBus().post(LiveCommentRefreshEvent(binding.video.currentPosition))
    }

    /**
     * The tap is logged first. Paid users enter PiP on API 26 and above, and free users get the
     * premium guide.
     */
    private fun onClickPip() {
        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapPipButton(liveMovieId))
        if (UserLogic.getInstance().isPaidUser) {
            // PiPMode Android Oのみ
            if (isAfterVersionO) {
                this.minimize()
            }
        } else {
            showPremiumNaviByBackGroundOrPIP()
        }


    }

    /**
     * After rewinding, the seek time is refreshed and live comments are asked to resync to the new
     * position.
     */
    internal fun onCLickRewind() {
        delayHideController()
        binding.video.rewind()
        updateSeekTime(binding.video.currentPosition)
        BusHolder.getBus().post(LiveCommentRefreshEvent(binding.video.currentPosition))

    }

    internal fun onClickSkip() {
        delayHideController()
        binding.video.fastForward()
        updateSeekTime(binding.video.currentPosition)
    }

    /**
     * Pauses, shows progress and fetches the other movie. The view model's replacement result
     * reaches replacePickedModel, which initObserver passes to the activity. A failure only hides
     * the progress, and only when the view still exists.
     */
    internal fun replaceMovie(movieId: Int) {
        if (binding.video.isPlaying) {
            binding.video.pause()
        }
        binding.progress.visible(true)
        LiveMovieLogic.get(movieId, SimpleLogicListener<PickedModel>(this)
                .success {
                    viewModel.getReplacedPickModel(it as PickedLiveMovieModel)
                }
                .failure {
                    if (isCreated) {
                        binding.progress.visible(false)
                    }
                })
    }

    private fun initTelops() {
        getTelops()
    }

    /**
     * The controller and seek areas start gone and appear after showController or onVideoPrepared.
     */
    private fun initController() {
        binding.controllerContainer.gone()
        binding.seekContainer.gone()
        binding.controllerBg.setOnClickListener {
            toggleController()}
        binding.playController.setOnClickListener { togglePlayButton() }
        binding.playControllerLand.setOnClickListener { togglePlayButton() }
        binding.castPlayController.setOnClickListener { callback.onCastPlayClick() }
        binding.title.text = model.title
    }

    /**
     * Each player callback updates the controls, the logs or the PiP action for that player state.
     * Most of them ignore events while the fragment is not resumed.
     */
    private fun initVideoListener() {
        binding.video.setVideoListener(object : ExoVideoView.OnVideoListener {
            override fun onVideoPrepared(videoView: ExoVideoView) {
                if (isResumed.not()) return
                if (parentActLazy.isCastConnected == false){
                    binding.seekContainer.show()
                }
                if (liveMovieSharedViewModel.isMute.get() == true) {
                    binding.video.mute()
                }

                showController()
                if (showSeekBar) {
                    binding.seekBar.binding.exoProgress.setOnTouchListener { v, event ->
                        return@setOnTouchListener false
                    }
                    // Once the duration is known, the caller's progress value is turned into a
                    // position and applied a single time. Zeroing it stops a later prepare, such
                    // as after a quality switch, from seeking again.
                    if (movieProgress > 0f) {
                        binding.video.seekTo(LiveMovieLogic.getOnGoingMoviePosition(movieProgress, binding.video.duration))
                        movieProgress = 0f
                    }
                }

                // A prepared video is about to play, so the PiP window offers pause.
                if (isAfterVersionO) {
                    updatePictureInPictureActions(android.R.drawable.ic_media_pause, labelPause, 2, 2)
                }
            }

            override fun onVideoPlay(videoView: ExoVideoView) {
                if (isResumed.not()) return
                MellaTroApplication.getInstance().analytics.sendLog(
                    StartVideo(
                        liveMovieId,
                        news?.news,
                        from?.name ?: ScreenNameType.OTHER.name
                    )
                )

                startOneSecTimer()
            }

            override fun onVideoPause(videoView: ExoVideoView) {
                if (isAfterVersionO) {
                    updatePictureInPictureActions(android.R.drawable.ic_media_play, labelPlay, 1, 1)
                }
            }

            // For ad picks both values are whole seconds. A 15,200 ms ad gives ceil(15.2) = 16,
            // and an elapsedTime of 9,000 ms gives 9. Because 9 < 16, isCompleted is set before
            // the 100% ad log. An ad pick without ad info returns at the next step, before the
            // timer stop and the completion logs below.
            override fun onVideoCompleted(videoView: ExoVideoView) {
                if (isAdMoviePick) {
                    showController()

                    val adMovieDurationTime = ceil((binding.video.duration / 1000.toDouble())).toInt()
                    val elapsedTime = (elapsedTime / 1000).toInt()

                    val adInfo = videoAd?.adInfo ?: return

                    if(elapsedTime < adMovieDurationTime && !isCompleted && isAdMoviePick) {
                        isCompleted = true
                    }
                    viewModel.sendAdVideoProgress100(adInfo, adMovieDurationTime)
                }
                stopOneSecTimer()
                updatePlayStatus()
                // Returning false hands touches back to the seek bar after the loading or idle
                // handlers blocked them.
                binding.seekBar.binding.exoProgress.setOnTouchListener { v, event ->
                    return@setOnTouchListener false
                }
                val movieId = liveMovieId
                val integer = news?.news
                val s = from?.name ?: ScreenNameType.OTHER.name
                viewModel.sendVideoProgress100(movieId, integer, s)
                MellaTroApplication.getInstance().analytics.sendLog(CompleteVideo(liveMovieId, news?.news, from?.name ?: ScreenNameType.OTHER.name))

                if (isAfterVersionO) {
                    updatePictureInPictureActions(android.R.drawable.ic_media_play, labelPlay, 1, 1)
                }
            }

            override fun onVideoLoading(videoView: ExoVideoView) {
                binding.seekBar.binding.exoProgress.setOnTouchListener { v, event ->
                    // Consume touches so the seek bar can't be operated while loading
                    return@setOnTouchListener true
                }

            }

            override fun onVideoIdling(videoView: ExoVideoView) {
                binding.seekBar.binding.exoProgress.setOnTouchListener { v, event ->
                    // Consume touches so the seek bar can't be operated while idle
                    return@setOnTouchListener true
                }
            }

            override fun onVideoError(videoView: ExoVideoView) {
            }
        })
    }

    /**
     * Sends progress only for a series and a known position and duration. Before the player is
     * prepared, or for movies outside a series, nothing is sent.
     */
    private fun sendProgressIfNeeded() {
        if (seriesId > 0 && binding.video.currentPosition >= 0 && binding.video.duration > 0) {
            LibraryLogic.sendMovieProgress(seriesId, model.id, binding.video.currentPosition, binding.video.duration)
        }
    }

    /**
     * Tracking receives whole seconds, for example 61,500 ms becomes 61.
     */
    private fun pauseExoPlayer() {
        binding.video.pause()
        ondemandTrackingLogic.pauseMovie(binding.video.currentPosition / 1000)
    }

    /**
     * Does nothing while casting. On mobile data, without a prior confirmation, it only shows the
     * dialog. Otherwise it plays an existing player or builds one with startExoPlayer. After
     * background audio it seeks to the saved position and clears it, without calling play in that
     * branch. Resume tracking runs only inside the free window.
     */
    private fun resumeExoPlayer() {
        if (parentActLazy.isCastConnected) return

        val context = requireContext()
        if (liveMovieSharedViewModel.shouldNotifyOnPlayback(context) &&
            !liveMovieSharedViewModel.isCheckedNotifyOnPlayback) {
            // 再生しようとするタイミングでモバイル通信の確認ダイアログを表示する
            showPlaybackOnMobileConfirmationDialog()
        } else {
            pauseVideoByUserAction = false

            if (binding.video.isInitialized()) {
                if (isAudioServiceIsRunning) {
                    binding.video.seekTo(VideoPlayTimeMap.getTime(liveMovieId))
                    VideoPlayTimeMap.clear()
                    isAudioServiceIsRunning = false
                } else {
                    binding.video.play()
                }
            } else {
                startExoPlayer()
            }

            //resumePlayer
            val current = binding.video.currentPosition
            if (isViewable(current)) ondemandTrackingLogic.resumePlayer(current / 1000)
        }
    }

    private fun seekToVideo(seekTime: Long) {
        binding.video.seekTo(seekTime)
        binding.video.play()
    }

    private fun stopExoPlayer() {
        stopOneSecTimer()
        binding.video.release()
    }

    /**
     * A completed download is played from its local file (legacy) or its URL. Otherwise the chosen
     * quality's stream is used. The seek bar preview uses a placeholder URI for audio-only series.
     * After the rate, thumbnails and play icon are set, a background-audio position takes priority
     * over initSeekToMs: a saved 30,000 ms wins over a start of 5,000 ms.
     */
    private fun startExoPlayer() {
        val quality = Preferences.getLiveMovieQuality(context)
        val rate = Preferences.getMoviePlayBackRate(context)

        downloadedMovieModel?.let {
            if (it.isLegacyResource()) {
                binding.video.setLegacyLocalFileUri(Uri.fromFile(File(it.filePath)), true)
            } else {
                binding.video.setMovieUrl(it.url)
            }
            if (model.movieSeries?.onlyAudio == true) {
                binding.seekBar.setHlsUri("http://localhost")
            } else if (it.isLegacyResource()) {
                binding.seekBar.setHlsUri(Uri.fromFile(File(it.filePath)).toString())
            } else {
                binding.seekBar.setHlsUri(it.url)
            }
        }
            ?: run {
                // The second argument is true only when not casting and no mobile-data prompt is
                // needed.
                binding.video.setMovieUrl(
                    getMovieUri(quality),
                    !parentActLazy.isCastConnected && !liveMovieSharedViewModel.shouldNotifyOnPlayback(requireContext())
                )
                if (model.movieSeries?.onlyAudio == true) {
                    binding.seekBar.setHlsUri("http://localhost")
                } else {
                    binding.seekBar.setHlsUri(thumbnailUri)
                }
            }
        //setPlayBackRate
        binding.video.switchPlayBackRate(rate)

        binding.thumbnail.clear()
        binding.audioThumbnail.clear()

        // Audio-only series show the blurred image at half opacity behind the cover image.
        if (model.movieSeries?.onlyAudio == true) {
            BindingConversions.bindImageUrl(
                binding.thumbnail,
                model.imageUrl.orEmpty(),
                priority = Priority.HIGH,
                blurRadius = 2,
                blurSampling = 100
            )
            binding.thumbnail.alpha = 0.5f
            BindingConversions.bindImageUrl(
                binding.audioThumbnail,
                model.coverImageUrl.orEmpty()
            )
            Logger.v("画像表示")
        } else {
            binding.audioThumbnail.gone()
            // The sound-only quality shows a still image in place of video.
            if (quality.isSoundOnly()) {
                BindingConversions.bindImageUrl(
                    binding.thumbnail,
                    model.imageUrl.orEmpty()
                )
                Logger.d("Glide4対応")
                binding.thumbnail.apply {
                    show()
                }
            } else {
                binding.thumbnail.apply {
                    this.animation = null
                    hide()
                }
            }
        }
        updatePlayStatus()
        val seekTime = VideoPlayTimeMap.getTime(liveMovieId)
        if (seekTime > 0) {
            binding.video.seekTo(seekTime)
            VideoPlayTimeMap.clear()
        } else if (initSeekToMs > 0) {
            binding.video.seekTo(initSeekToMs)
        }
    }

    /**
     * 1秒毎に再生状態の更新 広告動画のトラッキングログ送信 が行われる
     */

    private fun sendAdProgressLogIfNeeded() {
        // Runs on every playing tick and compares whole seconds. A position of 1,400 ms gives
        // second 1 and sends the start log. The quarter logs fire on the tick whose second equals
        // floor(ad seconds × that milestone's multiplier), where ad seconds is the duration
        // rounded up.
        if (!isAdMoviePick) return

        videoAd?.let { movie ->
            val currentPosition = binding.video.currentPosition

            val duration = Math.ceil(binding.video.duration.toDouble() / 1000).toInt()
            val sec = (currentPosition / 1000).toInt()
            if (sec == 1) {
                viewModel.sendAdVideoProgress0(movie.adInfo)
            } else if (sec == floor(duration * VideoProgressType.PROGRESS_25.multiplier)
                    .toInt()
            ) {
                viewModel.sendAdVideoProgress25(
                    movie.adInfo,
                    floor(duration * VideoProgressType.PROGRESS_25.multiplier).toInt()
                )
            } else if (sec == floor(duration * VideoProgressType.PROGRESS_50.multiplier)
                    .toInt()
            ) {
                viewModel.sendAdVideoProgress50(
                    movie.adInfo,
                    floor(duration * VideoProgressType.PROGRESS_50.multiplier).toInt()
                )
            } else if (sec == floor(duration * VideoProgressType.PROGRESS_75.multiplier)
                    .toInt()
            ) {
                viewModel.sendAdVideoProgress75(
                    movie.adInfo,
                    floor(duration * VideoProgressType.PROGRESS_75.multiplier).toInt()
                )
            }
        }
    }

    /**
     * The isRunning guard keeps repeated calls from stacking timers. Each tick stops quietly once
     * the view is gone.
     */
    private fun startOneSecTimer() {
        if (timer.isRunning) return
        timer.startTimer(1000) {
            if (!isCreated) return@startTimer
            updateSeek()
            updatePremiumNavi() //有料タイム以降の操作状態への制御変更
            extractCurrentTelops()

            (childFragmentManager.findFragmentById(R.id.comment_fragment) as? LiveMovieCommentFragment)
                ?.let { f ->
                    val (isCastMovie, _) = isCastThisMovie()
                    // While this movie is being cast, the comment fragment follows the Cast
                    // receiver's time instead of the idle local player.
                    val currentPos: Long =
                        if (parentActLazy.isCastConnected && isCastMovie) {
                            parentActLazy.currentCastTime()
                        } else {
                            binding.video.currentPosition
                        }
                    f.getNewMessages(currentPos)
                }
        }
    }

    private fun stopOneSecTimer() {
        timer.stopTimer()
    }

    /**
     * 再生状態の更新(動画の開始時間やシークバーの更新)
     */
    private fun updateSeek() {
        // Acts only while playing. A pending initSeekToMs is applied on the first such tick and
        // then cleared. This function updates the matching seek bar and the duration, then sends
        // the progress, ad and play-time logs.
        if (!isMoviePlaying) return

        val duration = binding.video.duration
        if (initSeekToMs > 0) {
            binding.video.seekTo(initSeekToMs)
            initSeekToMs = 0
        }

        ondemandTrackingLogic.updateSeek(duration / 1000)

        val position = binding.video.currentPosition
        if (isAdMovieOrBrandSeries()) {
            //広告シークをコントロール
            val durationSeconds = (binding.video.duration / 1000).toInt()

            // The ad log schedule is worked out once, as soon as the duration is known.
            if (adSendLogTimeList.isEmpty() && duration > 0 && isAdMoviePick) {
                adSendLogTimeList = CalcAdSendLogTime().getSendTimeList(durationSeconds)
            }

            // The ad bar takes a fraction, for example 7,500 / 30,000 gives 0.25.
            binding.adSeekBar.updateSeek(position.toFloat() / duration)

            updateSeekTime(position)
        } else {
            binding.seekBar.updateProgress(duration, position, binding.video.bufferedPosition)
        }

        //動画時間を設定
        setMovieDuration(duration)

        // 進捗ログ送信
        sendVideoProgressLog()

        sendAdProgressLogIfNeeded()

        // PlayLog thresholds are compared with the whole playback second, so each log goes out on
        // the tick that lands on that second.
        val currentSec = (position / 1000).toInt()
        //再生時間送信
        if (currentSec == PlayLog.PLAY_VIDEO.time) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        } else if (currentSec == PlayLog.PLAY_VIDEO_25.time) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo25(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        } else if (currentSec == PlayLog.PLAY_VIDEO_50.time) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo50(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        } else if (currentSec == PlayLog.PLAY_VIDEO_75.time) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo75(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        }
    }

    /**
     * 動画の進捗ログ送信
     */
    private fun sendVideoProgressLog() {
        // Milestones are duration × multiplier turned into seconds and truncated. Second 1 sends
        // the start log.
        val position = binding.video.currentPosition
        val duration = binding.video.duration

        val currentSec = (position / 1000).toInt()
        val screenName = from?.name

        if (currentSec == 1) viewModel.sendVideoProgress0(
            liveMovieId,
            news?.news,
            screenName ?: ScreenNameType.OTHER.name
        ) else if (currentSec == (duration * VideoProgressType.PROGRESS_25.multiplier / 1000).toInt()) {
            viewModel.sendVideoProgress25(
                liveMovieId,
                news?.news,
                screenName ?: ScreenNameType.OTHER.name
            )
        } else if (currentSec == (duration * VideoProgressType.PROGRESS_50.multiplier / 1000).toInt()) {
            viewModel.sendVideoProgress50(
                liveMovieId,
                news?.news,
                screenName ?: ScreenNameType.OTHER.name
            )
        } else if (currentSec == (duration * VideoProgressType.PROGRESS_75.multiplier / 1000).toInt()) {
            viewModel.sendVideoProgress75(
                liveMovieId,
                news?.news,
                screenName ?: ScreenNameType.OTHER.name
            )
        }
    }

    /**
     * 動画の現在時間によるナビ表示順序への制御
     */
    private fun updatePremiumNavi() {
        // Called every tick. Inside the free window it removes the lock overlay, and outside it
        // shows the overlay, which also pauses the video.
        val position = binding.video.currentPosition
        if (isViewable(position)) {
            hideNavi(position)
        } else {
            showNavi(freeViewableTime) //無料タイム以降の場合は全ての操作性をロック
        }
    }

    private fun delayPlayProgress() {
        if (!isResumed) return
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            delayPlayProgress(binding.playControllerLand)
        } else {
            delayPlayProgress(binding.playController)
        }
    }

    // Shows the progress indicator in place of the controller for a moment, then restores the controller
    private fun delayPlayProgress(controller: View) {
        // The controller fades back after 1.5 s, and the delayed block checks isResumed again
        // because the fragment may have paused in the meantime.
        if (!isResumed) return
        ViewAnimation.fadeOut(context, controller, null)
        ViewAnimation.fadeIn(context, binding.playProgress, null)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isResumed) return@postDelayed
            ViewAnimation.fadeIn(context, controller, null)
            ViewAnimation.fadeOut(context, binding.playProgress, null)
            updatePlayStatus()
        }, 1500L)
    }

    /**
     * Portrait and landscape each have their own play button, so both icons are updated together.
     */
    private fun updatePlayStatus() {
        if (!isCreated()) return
        if (isMoviePlaying) {
            binding.playController.setImageDrawable(R.drawable.ic_player_pause)
            binding.playControllerLand.setImageDrawable(R.drawable.ic_player_pause)
        } else {
            binding.playController.setImageDrawable(R.drawable.ic_player_play)
            binding.playControllerLand.setImageDrawable(R.drawable.ic_player_play)
        }
    }

    /**
     * The change is logged, then the still image is shown or hidden. The stream is swapped only
     * when playing from the network, and the call passes whether the current position is inside
     * the free window. The overlay state is checked again afterwards.
     */
    private fun updateLiveMovieQuality(quality: LiveMovieLogic.Quality) {
        analytics.sendLog(
            ChangeMovieQuality(
                liveMovieId,
                quality.name,
                UserLogic.instance.isPaidUser(),
                UserLogic.instance.isTemporary()
            )
        )
        if (quality.isSoundOnly()) {
            BindingConversions.bindImageUrl(
                binding.thumbnail,
                model.imageUrl ?: "")
            Logger.d("Glide4対応")
            binding.thumbnail.show()
        } else {
            binding.thumbnail.animation = null
            binding.thumbnail.hide()
        }
        if (downloadedMovieModel == null) {
            binding.video.updateHlsUri(
                getMovieUri(quality),
                true,
                isViewable(binding.video.currentPosition)
            )
        }
        updatePremiumNavi()
    }

    /**
     * The rate is saved to preferences so that startExoPlayer applies it to later movies, then
     * logged and applied now.
     */
    private fun updateMoviePlayBackRate(playbackRate: LiveMovieLogic.PlayBackRateType) {
        Preferences.setMoviePlayBackRate(requireContext(), playbackRate)
        analytics.sendLog(
            ChangeMoviePlaybackRate(
                liveMovieId,
                playbackRate.name,
                UserLogic.instance.isPaidUser(),
                UserLogic.instance.isTemporary()
            )
        )
        binding.video.switchPlayBackRate(playbackRate)
        updatePremiumNavi()
    }

    /**
     * Also stores the chosen URI in currentMovieUri. A null quality uses the same URI as AUTO;
     * any URI may be null if the model has none.
     */
    private fun getMovieUri(quality: LiveMovieLogic.Quality?): String? {
        return when (quality) {
            null, Quality.AUTO -> { model.movieUrl }
            Quality.HIGH -> { model.movieUrlHigh }
            Quality.LOW -> { model.movieUrlLow }
            Quality.SOUND -> { model.soundUrl }
        }.also { currentMovieUri = it }
    }

    /**
     * Opens the footer menu with this fragment as target and the three request keys. Its results
     * come back through onActivityResult, which also dismisses the sheet by its "footer_menu" tag.
     */
    private fun initQualityMenu() {
        binding.qualitySetting.setOnClickListener {
            val isCast = parentActLazy.isCastConnected
            MovieFooterMenuBottomSheet.newInstance(
                this,
                model.id,
                LiveRoomStatusType.ON_DEMAND,
                FOOTER_MENU_REQUEST_KEY,
                QUALITY_MENU_REQUEST_KEY,
                PLAYBACK_RATE_REQUEST_KEY,
                MovieFooterMenuBottomSheet.Attribute.Builder()
                    .onlyAudio(model.movieSeries?.onlyAudio ?: false).build(),
                isCast
            ).show(parentFragmentManager, "footer_menu")
        }
    }

    /**
     * The playback events are collected in the view lifecycle scope, so collection ends with the
     * view.
     */
    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            playbackEvent.collect(PlaybackEventCollector(this@OndemandMovieFragment))
        }
        // A replacement movie is passed to the activity only while this fragment is resumed.
        viewModel.replacePickedModel.observe(viewLifecycleOwner) {
            if (!isResumed) return@observe
            parentActLazy.replaceArguments(it, ScreenNameType.MOVIE_VIEW)
        }
    }

    /**
     * Runs once, since a non-zero margin means it is already done, and waits for layout. The seek
     * area sits at video height minus dpToPixel(112): with a 608 px video and 336 px from
     * dpToPixel, the top margin is 272. The pick sheet's maximum height is the space below the
     * video.
     */
    private fun setSeekContainerMargin() {
        if (seekBarTopMargin != 0) return
        ViewUtils.setOnceOnGlobalLayoutListener(binding.videoParent) {
            val frameLayoutParams = binding.seekContainer.layoutParams as CoordinatorLayout.LayoutParams
            seekBarTopMargin = binding.videoParent.height - PixelCalculator.dpToPixel(112)
            frameLayoutParams.topMargin = seekBarTopMargin
            binding.seekContainer.layoutParams = frameLayoutParams

            val movieCommentMaxHeight = binding.baseContainer.height - binding.videoParent.height
            binding.moviePickCommentBottomSheet.setMaxHeight(movieCommentMaxHeight)
        }
    }

    /**
     * When the free trial is enabled, the button text changes to the trial wording. Tapping it
     * opens the plan screen.
     */
    private fun initPremiumNavigation() {
        binding.premiumBg.gone()
        if (SelfLogic.instance.isFreeTrialEnabled) {
            binding.premiumButton.setText(R.string.ondemand_premium_button_trial)
        }
        binding.premiumButton.setOnClickListener {
            startPremiumPlanActivity()
        }
    }

    /**
     * The BizD overlay starts gone. Its button posts the "want" request, and a success switches
     * the overlay content in initViewModel.
     */
    private fun initBizDNavigation() {
        binding.bizdBg.gone()
        binding.wantButton.setOnClickListener {
            viewModel.postWant()
        }
    }

    /**
     * Audio-only series have no video to enlarge or cast, so those controls are hidden.
     */
    private fun initScreenSizeChange() {
        if (model.movieSeries?.onlyAudio == true) {
            binding.screenSizeChangeButton.gone()
            binding.screenSizeChangeButtonLand.gone()
            binding.mediaRouteButton.gone()
            binding.mediaRouteButtonLand.gone()
            binding.castPlayController.gone()
        } else {
            binding.screenSizeChangeButton.show()
            binding.screenSizeChangeButtonLand.show()
        }
    }

    /**
     * Switches the requested orientation. The layout change then comes through
     * onConfigurationChanged. Before landscape the pick layout is hidden. Both the toggle and the
     * tap are logged.
     */
    internal fun handleScreenSizeChange() {
        val act = requireActivity()
        if (act.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            analytics.sendLog(
                ToggleFullScreenButton(liveMovieId, liveStatusDto.status.name, "off"),
                false
            )
        } else {
            binding.moviePickCommentBottomSheet.hidePickLayout()
            act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            analytics.sendLog(
                ToggleFullScreenButton(liveMovieId, liveStatusDto.status.name, "on"),
                false
            )
        }
        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapFullScreenButton(liveMovieId)
        )
    }

    /**
     * This applies the layouts only when the activity handles the rotation itself. A recreated
     * activity builds a new fragment instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> changeToDefaultScreen()
            Configuration.ORIENTATION_LANDSCAPE -> changeToFullScreen()
        }
    }

    /**
     * Stores where to return and which movie to reopen, with its free time, after login or
     * payment, then opens the plan screen.
     */
    private fun startPremiumPlanActivity() {
        val subscribeParams = SubscribeParams.builder()
                .from(SubscribeParams.FROM.ONDEMAND_MOVIE)
                .live(liveMovieId)
                .build()

        MainViewLogic.getInstance().setPendingSchemeForPaid(subscribeParams.pendingUri)
        MainViewLogic.getInstance().setLiveRoomForShowingAfterLogin(liveMovieId, freeViewableTime)

        PremiumPlanActivity.start(requireActivity() as Activity, subscribeParams)

    }

    /**
     * Uses the activity as the lifecycle owner, so these observers keep delivering for as long as
     * the activity lives.
     */
    private fun initContextMenuViewModel() {
        contextMenuViewModel.apply {
            updateShareUrlAction.observe(requireActivity(), { handleUrlShare() })
            updateDeleteNewsAction.observe(requireActivity(), { handleDeleteNews(requireActivity() as Activity) })
        }
    }

    /**
     * Activity-scoped. If the movie is picked but no news was passed in, the news is fetched. When
     * it arrives, news and newsArguments are replaced and the comment view model and sheet are
     * built again. The other observers open the program screen, show live comments or share to a
     * community.
     */
    private fun initMoviePickViewModel() {
        val factory = MoviePickCommentBottomSheetSharedViewModelFactory(NewsRepositoryImpl(), MovieSeriesRepositoryImpl())
        activity?.let {
            moviePickSharedViewModel = ViewModelProvider(it, factory).get(MoviePickCommentBottomSheetSharedViewModel::class.java)
        }
        moviePickSharedViewModel?.let { moviePickSharedViewModel ->
            val params = MoviePickCommentBottomSheetView.Attribute.Builder()
                .sharedViewModel(moviePickSharedViewModel)
                .liveMovieModel(model)
                .lifecycleOwner(requireActivity())
                .build()
            binding.moviePickCommentBottomSheet.setParams(params)

            if (model.isMoviePicked && news == null) {
                moviePickSharedViewModel.getNewsAndRequestRefreshCommentBottomSheet(model.newsId)
            }
            moviePickSharedViewModel.shouldRefreshCommentBottomSheet
                .observe(viewLifecycleOwner, { (pickedNewsModel, argument) ->
                    news = pickedNewsModel
                    newsArguments = argument
                    initCommentModalViewModel()
                    initCommentBottomSheet()
                })

            moviePickSharedViewModel.shouldStartProgramBottomSheet
                .observe(requireActivity(), { dto ->
                    val onlyAudio = dto.onlyAudio
                    val programDto = ProgramDto.of(dto)
                    TranslucentActivity.start(requireActivity() as AppCompatActivity, programDto, onlyAudio)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        MovieViewTapProgram(model.id, programDto.id)
                    )
                })

            moviePickSharedViewModel.shouldShowLiveComment
                .observe(requireActivity(), { onMoviePickShowComment(it) })

            moviePickSharedViewModel.shouldShowShareToCommunityBottomSheet
                .observe(viewLifecycleOwner, { onMoviePickShare(it) })
        }
    }

    /**
     * Reverses changeToFullScreen. It restores the system bars, the portrait route button, the
     * wrap-content video height, the toolbar offset for the controller background, the default
     * seek placement and the header.
     */
    private fun changeToDefaultScreen() {
        if (isCreated.not()) return

        setSeekContainerMargin()
        showSystemUi()

        // mediaRouterButtonを復帰させる
        setUpMediaRouteButton(binding.mediaRouteButton)

        // Playerの縦横サイズ変更
        binding.videoParent.layoutParams = binding.videoParent.layoutParams.apply {
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // PlayerControllerのbgのtop marginを戻す
        (binding.controllerBg.layoutParams as RelativeLayout.LayoutParams).apply {
            this.topMargin = toolBarHeight.toInt()
        }.let { params ->
            binding.controllerBg.layoutParams = params
        }

        binding.seekContainer.layoutParams = (binding.seekContainer.layoutParams as CoordinatorLayout.LayoutParams).apply {
            this.gravity = Gravity.NO_GRAVITY
            this.bottomMargin = 0
        }.also {
            binding.seekContainer.show()
        }

        // Header部分の表示
        binding.videoHeaderLayout.visibility = View.VISIBLE

        binding.autoPlayView.changeToDefaultScreen()

        showPlayerMenu(true)
        showPlayerControllerIcons(true)

    }

    /**
     * Hides the system bars and the comment sheets, fills the screen with the video and clears the
     * controller offset. In PiP the seek bar keeps its place. Otherwise it is pinned to the bottom
     * center, 24 dp up, for example 72 px at density 3.0.
     */
    private fun changeToFullScreen() {
        if (isCreated.not()) return

        hideSystemUi()

        setUpMediaRouteButton(binding.mediaRouteButtonLand)

        // bottom sheetを閉じる
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        hideCommentBottomSheet()

        binding.videoParent.layoutParams = binding.videoParent.layoutParams.apply {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        (binding.controllerBg.layoutParams as RelativeLayout.LayoutParams).apply {
            this.topMargin = 0
        }.let { params ->
            binding.controllerBg.layoutParams = params
        }

        if (liveMovieSharedViewModel.isOnPIP.not()) {
            // PIPにはseek barは不要
            binding.seekContainer.layoutParams = (binding.seekContainer.layoutParams as CoordinatorLayout.LayoutParams).apply {
                this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                this.bottomMargin = (24f * Resources.getSystem().displayMetrics.density).toInt()
            }.also {
                binding.seekContainer.show()
            }
        }
        binding.videoHeaderLayout.visibility = View.GONE

        binding.autoPlayView.changeToFullScreen()

        showPlayerMenu(false)
        showPlayerControllerIcons(false)
    }

    /**
     * Clears only the hide-navigation, fullscreen and immersive-sticky flags and keeps the other
     * visibility bits. hideSystemUi sets the same three flags.
     */
    private fun showSystemUi() {
        if (isCreated.not()) return
        val activity = requireActivity()
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
                .and(View.SYSTEM_UI_FLAG_FULLSCREEN.inv())
                .and(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv())
    }

    private fun hideSystemUi() {
        if (isCreated.not()) return
        val activity = requireActivity()
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Shows the portrait or landscape set of menu buttons. The header margin is 16 dp in portrait
     * and 24 dp in landscape, for example 44 px or 66 px at density 2.75. The Cast text is 11 sp
     * or 16 sp. PiP buttons need permission, and while casting, mute, the seek bar and some footer
     * items are hidden.
     */
    private fun showPlayerMenu(isDefaultScreen: Boolean) {
        binding.seekBar.visible(showSeekBar)

        binding.movieMenu.visible(isDefaultScreen)
        binding.footerMenu.visible(isDefaultScreen)
        binding.footerMenuLand.visible(isDefaultScreen.not())
        binding.mute.visible(isDefaultScreen)
        binding.footerMenuMuteLand.visible(isDefaultScreen.not())
        binding.title.visible(isDefaultScreen.not())

        (binding.headerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.leftMargin = (if (isDefaultScreen) 16f else 24f)
                .let { dp ->
                    (dp * Resources.getSystem().displayMetrics.density).toInt()
                }
            this.rightMargin = this.leftMargin
        }?.let { params ->
            binding.headerMenu.layoutParams = params
        }

        // フルスクリーン時はCast 再生時間フォントが大きめ
        val lowerCastTextSize = if (isDefaultScreen) 11f else 16f
        binding.tvCastPlaying.setTextSize(TypedValue.COMPLEX_UNIT_SP, lowerCastTextSize)
        binding.tvCastDevice.setTextSize(TypedValue.COMPLEX_UNIT_SP, lowerCastTextSize)
        binding.streamingOnMobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, lowerCastTextSize)

        val hasPIPPermission = hasPIPPermission(this.requireContext())
        binding.pip.visible(hasPIPPermission && isDefaultScreen)

        binding.pipLand.visible(hasPIPPermission && isDefaultScreen.not())

        // Cast接続中はMute/SeekBar/一部のfooterメニューを非表示
        if (parentActLazy.isCastConnected) {
            binding.mute.visible(false)
            binding.footerMenuMuteLand.visible(false, false)
            binding.seekBar.visible(false)
            binding.footerMenuHideOnCast.visible(false)
            binding.footerMenuHideOnCastLand.visible(false)
        }
    }

    /**
     * Each control exists once per orientation, and only the set for the current orientation is
     * visible.
     */
    private fun showPlayerControllerIcons(isDefaultScreen: Boolean) {
        binding.liveButtonPrevious.visible(isDefaultScreen)
        binding.liveButtonRewind.visible(isDefaultScreen)
        binding.playController.visible(isDefaultScreen)
        binding.liveButtonSkip.visible(isDefaultScreen)
        binding.liveButtonSkipNext.visible(isDefaultScreen)

        binding.liveButtonPreviousLand.visible(isDefaultScreen.not())
        binding.liveButtonRewindLand.visible(isDefaultScreen.not())
        binding.playControllerLand.visible(isDefaultScreen.not())
        binding.liveButtonSkipLand.visible(isDefaultScreen.not())
        binding.liveButtonSkipNextLand.visible(isDefaultScreen.not())
    }

    private fun onMoviePickShowComment(showComment: Boolean) {
        if (showComment) {
            showLiveComment()
        }
    }

    private fun onMoviePickShare(@Suppress("UNUSED_PARAMETER") nouse: Unit) {
        shareToCommunity()
    }

    /**
     * Needs news. The factory, and the news in it, is used only when the activity has no instance
     * yet. A later call gets the existing instance. The observers then link follow state, live
     * comments, community discussion and default comment launches, and the pick screen's dialog
     * flag.
     */
    private fun initCommentModalViewModel() {
        val news = news ?: return
        val factory = CommentBottomSheetSharedViewModelFactory(
            requireContext(),
            news,
            forbiddenReason = news.forbiddenReason,
            videoAd?.adInfo,
            isAdMovie = videoAd != null,
            NewsRepositoryImpl(),
            MuteRepositoryImpl(),
            FollowRepositoryImpl(),
            UsersFollowRepositoryImpl(),
            OriginalArticleBrowsingHistoryRepositoryImpl(),
            LinkLogic.getInstance(),
            SelfLogic.getInstance(),
            analytics
        )
        activity?.let {
            this.sharedViewModel = ViewModelProvider(it, factory).get(CommentBottomSheetSharedViewModel::class.java)
        }
        val sharedViewModel = this.sharedViewModel ?: return

        sharedViewModel.shouldSetNeedToFollow.observe(requireActivity()) { followed ->
            liveMovieAdapter.setNeedToFollow(followed)
        }
        sharedViewModel.onSuccessForceFollowBeforeReadingBody.observe(requireActivity()) {
            if (isCreated) {
                liveMovieAdapter.setNeedToFollow(false)
            }
        }
        // The pair holds the community news id first and the community second.
        sharedViewModel.shouldStartLiveMovieByCommunityComment.observe(requireActivity()) {
            openLiveMoveActivityByCommunityNews(it.second, it.first.toInt())
        }
        sharedViewModel.shouldStartLiveMovieByDefaultComment.observe(requireActivity()) {
            LiveMovieActivity.start(requireActivity(), model, ScreenNameType.MOVIE_VIEW)
        }
        sharedViewModel.shouldShowLiveComment.observe(requireActivity()) {
            if (it) {
                showLiveComment()
                MellaTroApplication.getInstance().analytics.sendLog(
                    MovieViewTapTitlePreviewLiveCommentButton(liveMovieId)
                )
            }
        }
        sharedViewModel.notifyPickActivityShow.observe(requireActivity()) {
            if (it) {
                liveMovieSharedViewModel.isDialogShowing = true
            }
        }
    }

    /**
     * The display mode chosen by getMoviePickCommentBottomSheetViewDisplayMode decides which sheet
     * content is built, or whether the sheet is hidden.
     */
    private fun initCommentModalUIComponents() {
        when (getMoviePickCommentBottomSheetViewDisplayMode()) {
            MoviePickCommentBottomSheetView.DisplayMode.COMMENT -> {
                initCommentModalViewModel()
                initCommentBottomSheet()
            }
            MoviePickCommentBottomSheetView.DisplayMode.MOVIE_PICK_EMPTY -> {
                initEmptyCommentBottomSheet()
            }
            MoviePickCommentBottomSheetView.DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                initCommunityMovieCanNotShareBottomSheet()
            }
            MoviePickCommentBottomSheetView.DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                initCommunityMoviePickEmptyBottomSheet()
            }
            MoviePickCommentBottomSheetView.DisplayMode.NONE -> {
                hideMoviePickCommentBottomSheet()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Entering PiP registers the media-control receiver, and leaving it unregisters the receiver.
     * Leaving PiP, or resuming with a skip request, brings back the comment sheet, and the
     * controller too when the player is paused.
     */
    private fun initLiveMovieSharedViewModel() {
        val liveMovieSharedViewModel = this.liveMovieSharedViewModel
        liveMovieSharedViewModel.shouldHandleEnterPIP.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().registerReceiver(
                    pipActionReceiver,
                    IntentFilter("media_control")
                )
            }
        }
        liveMovieSharedViewModel.shouldHandleExitPIP.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().unregisterReceiver(pipActionReceiver)
                if (!binding.video.isPlaying) {
                    showController()
                }
                showCommentBottomSheet()
            }
        }
        liveMovieSharedViewModel.notifyPickActivityShow.observe(viewLifecycleOwner) {
            if (it) {
                liveMovieSharedViewModel.isDialogShowing = true
            }
        }
        liveMovieSharedViewModel.notifyShowControllerOnResumed.observe(viewLifecycleOwner) { skipInPlayer ->
            if (skipInPlayer) {
                if (!binding.video.isPlaying) {
                    showController()
                }
                showCommentBottomSheet()
            }
        }
        liveMovieSharedViewModel.initAutoPlay(requireContext())
    }

    /**
     * Needs the comment view model. Builds the comment mode with the news, ad and log inputs and a
     * 161 dp peek height. Ad content gets no pick header.
     */
    private fun initCommentBottomSheet() {
        val sharedViewModel = this.sharedViewModel ?: return

        binding.moviePickCommentBottomSheet.apply {
            // 初期表示
            changeVisibility(MoviePickCommentBottomSheetView.DisplayMode.COMMENT)

            setCommentModeParam(
                CommentBottomSheetView.Attribute.Builder()
                    .newsArguments(newsArguments)
                    .newsModel(news)
                    .forbiddenReason(news?.forbiddenReason)
                    .videoAdModel(videoAd)
                    .adModel(adModel)
                    .adInfo(videoAd?.adInfo)
                    .additionalNewsLogParam(additionalNewsLogParam)
                    .forbiddenReason(forbiddenReason)
                    .sharedViewModel(sharedViewModel)
                    .lifecycleOwner(requireActivity())
                    .peekHeight(PixelCalculator.dpToPixel(161f).toInt())
                    .liveMovieModel(model)
                    .type(type)
                    .build()
            )

            if (!isAdMovieOrBrandSeries()) {
                initMoviePickHeaderContents(model)
            }
        }
    }

    private fun initEmptyCommentBottomSheet() {
        binding.moviePickCommentBottomSheet.apply {
            // 初期表示
            changeVisibility(MoviePickCommentBottomSheetView.DisplayMode.MOVIE_PICK_EMPTY)
            setEmptyModeParam(
                MoviePickEmptyBottomSheetView.Attribute.Builder()
                    .lifecycleOwner(requireActivity())
                    .peekHeight(PixelCalculator.dpToPixel(161f).toInt())
                    .liveMovieModel(model)
                    .sharedViewModel(liveMovieSharedViewModel)
                    .build()
            )
            initMoviePickHeaderContents(model)
        }
    }

    private fun initCommunityMovieCanNotShareBottomSheet() {
        binding.moviePickCommentBottomSheet.apply {
            // 初期表示
            changeVisibility(MoviePickCommentBottomSheetView.DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE)
            setCommunityMovieCanNotShareModeParam(model)
            initMoviePickHeaderContents(model)
        }
    }

    private fun initCommunityMoviePickEmptyBottomSheet() {
        binding.moviePickCommentBottomSheet.apply {
            // 初期表示
            changeVisibility(MoviePickCommentBottomSheetView.DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY)
            setCommunityMoviePickEmptyModeParam(model)
            initMoviePickHeaderContents(model)
        }
    }

    private fun hideMoviePickCommentBottomSheet() {
        binding.moviePickCommentBottomSheet.changeVisibility(MoviePickCommentBottomSheetView.DisplayMode.NONE)
    }

    /**
     * Enterprise movies show comments when picked. They show nothing when the user has no enabled
     * communities or cannot submit. A movie shared by another organization cannot be shared, and
     * anything else gets the community empty state. Other movies show the empty pick state until
     * picked, then comments.
     */
    private fun getMoviePickCommentBottomSheetViewDisplayMode(): MoviePickCommentBottomSheetView.DisplayMode {
        if (model.isEnterpriseMovie) {
            return when {
                model.isMoviePicked -> MoviePickCommentBottomSheetView.DisplayMode.COMMENT
                !SelfLogic.getInstance().hasEnabledCommunities() -> MoviePickCommentBottomSheetView.DisplayMode.NONE
                !SelfLogic.getInstance().isEnabledCommunitySubmit -> MoviePickCommentBottomSheetView.DisplayMode.NONE
                model.sharedByAnotherOrganization -> MoviePickCommentBottomSheetView.DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE
                else -> MoviePickCommentBottomSheetView.DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY
            }
        } else if (!model.isMoviePicked) {
            return MoviePickCommentBottomSheetView.DisplayMode.MOVIE_PICK_EMPTY
        }
        return MoviePickCommentBottomSheetView.DisplayMode.COMMENT
    }

    /**
     * Hides the pick sheet, opens the live comment sheet at its collapsed height and logs the tap.
     */
    private fun showLiveComment() {
        hideCommentBottomSheet()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapLiveCommentButton(model.id)
        )
    }

    /**
     * The isVisible guard keeps hidden fragments from changing the sheet. hideCommentBottomSheet
     * can remove it from layout (gone) or keep its space while hiding it and its pick layout.
     */
    private fun showCommentBottomSheet() {
        if (!isVisible) return
        binding.moviePickCommentBottomSheet.show()
    }

    private fun hideCommentBottomSheet(isGone: Boolean = false) {
        if (!isVisible) return
        if (isGone) {
            binding.moviePickCommentBottomSheet.gone()
        } else {
            binding.moviePickCommentBottomSheet.hide()
            binding.moviePickCommentBottomSheet.hidePickLayout()
        }
    }

    /**
     * The telop list is refreshed on every Firebase change, and the timer reads the latest list.
     */
    private fun getTelops() {
        LiveMovieLogic.getTelops(
                liveMovieId,
                SimpleValueEventListener(this).changed {
                    telopList = LiveMovieLogic.analyzeTelopList(it)
                }
            )
    }

    /**
     * While the premium overlay is up, both telops are hidden. Otherwise the top and bottom telops
     * each show the first entry whose window contains the current movie time. An entry with an
     * empty body hides its slot.
     */
    private fun extractCurrentTelops() {
        if (telopList.isNullOrEmpty()) return
        if (isPremiumNaviShown) {
            // テロップは不要。
            binding.telopTop.gone()
            binding.telopBottom.gone()
            return
        }

        // 現在放映しているテロップを算出(オンデマンドの場合)
        val currentMovie = getCurrentMovie()
        // room top
        val topDto = telopList?.filter { it.telopType == LiveTelopType.ROOM_TOP }
            ?.firstOrNull { it.startDate <= currentMovie && currentMovie <= it.endDate }
        if (topDto != null && topDto.telopBody.isNotEmpty()) {
            binding.telopTop.show()
            binding.telopTop.text = topDto.telopBody
        } else {
            binding.telopTop.gone()
        }

        // room bottom
        val bottomDto = telopList?.filter { it.telopType == LiveTelopType.ROOM_BOTTOM }
            ?.firstOrNull { it.startDate <= currentMovie && currentMovie <= it.endDate }
        if (bottomDto != null && bottomDto.telopBody.isNotEmpty()) {
            binding.telopBottom.show()
            binding.telopBottom.text = bottomDto.telopBody
        } else {
            binding.telopBottom.gone()
        }
    }

    private fun setMovieDuration(duration: Long) {
        liveMovieSharedViewModel.setMovieDuration(duration)
    }

    private fun updateSeekTime(currentMs: Long) {
        liveMovieSharedViewModel.updateSeekTime(currentMs)
    }

    /**
     * 開始時刻を実行時刻とする
     */
    private fun getCurrentMovie(): Long {
        // Movie time is the start date plus playback position. For example, a 10:00:00 start at
        // 90,000 ms is 10:01:30, which falls inside a telop window of 10:01–10:02. Without a start
        // date the current time is used.
        val baseDate = model.movieStartDate ?: Date()
        return baseDate.time + binding.video.currentPosition
    }

    /**
     * While the controller is hidden, the first tap only reveals it. Later taps log the action and
     * pause (marking the pause as the user's) or resume, which also schedules the hide.
     */
    private fun togglePlayButton() {
        if (!isControllerShown) {
            showController()
            return
        }
        if (isMoviePlaying) {
            analytics.sendLog(
                ChangeMovieControl(liveMovieId, "pause", UserLogic.getInstance().isPaidUser(), UserLogic.getInstance().isTemporary()))
            pauseVideoByUserAction = true
            pauseExoPlayer()
        } else {
            analytics.sendLog(
                ChangeMovieControl(liveMovieId, "play", UserLogic.getInstance().isPaidUser(), UserLogic.getInstance().isTemporary()))
            pauseVideoByUserAction = false
            resumeExoPlayer()
            delayHideController()
        }
        updatePlayStatus()
    }

    private fun toggleController() {
        if (isControllerShown) {
            hideController()
        } else {
            showController()
        }
    }

    /**
     * Does nothing in PiP, while the controller is already shown, behind the premium overlay or
     * while the next-video view is visible. Otherwise it fades the controller in, picks the Cast
     * or local layout, fades the seek area in landscape and schedules the hide.
     */
    private fun showController() {
        if (liveMovieSharedViewModel.isOnPIP) {
            return
        }
        if (!isControllerShown && !isPremiumNaviShown) {
            if (binding.autoPlayView.isVisible) {
                // 次の動画が再生中の時はコントローラ表示無し
                return
            }
            updatePlayStatus()
            ViewAnimation.fadeIn(context, binding.controllerContainer) {
                isControllerShown = true
            }

            // Cast時のレイアウト切り替え
            if (parentActLazy.isCastConnected) {
                // Cast再生中はplay/pause & seekボタンは非表示
                binding.onDemandCenterControllerLayout.gone()
                binding.tvCastGroup.visible(true)
                val (isCastThisMovie, text) = isCastThisMovie()
                liveMovieSharedViewModel.isCastThisMovie.set(isCastThisMovie)
                if (isCastThisMovie) {
                    // この動画がCast中
                    binding.castPlayController.gone()
                    binding.tvCastDevice.text = text
                } else {
                    // Cast中の動画あり
                    binding.tvCastOtherCasting.text = text
                }
            } else {
                if (!showSeekBar) {
                    binding.onDemandCenterControllerLayout.gone()
                } else {
                    binding.adMovieReplay.gone()
                    binding.onDemandCenterControllerLayout.show()
                }
                binding.castPlayController.gone()
                binding.tvCastGroup.gone()
                binding.tvCastOtherCasting.gone()
            }

            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ViewAnimation.fadeIn(context, binding.seekContainer) {
                }
            }
            delayHideController()
        }
    }

    /**
     * Hides the controller after 4 s if the fragment still exists at that point.
     */
    private fun delayHideController() {
        onceNotifyTimer.startOnceTimer(4000) {
            if (isCreated(this)) {
                hideController()
            }
        }
    }

    /**
     * A paused video keeps its controls. Only a shown controller over a playing video fades out.
     * The fade's end step runs only if the fragment is still resumed.
     */
    fun hideController() {
        if (isControllerShown && isMoviePlaying) {
            ViewAnimation.fadeOut(context, binding.controllerContainer) {
                if (isResumed) {
                    // play pause ボタン 後でhideしたときに非表示
                    isControllerShown = false
                    binding.controllerContainer.clearAnimation()
                    binding.controllerContainer.gone()
                }
            }
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // seekbar hide
                ViewAnimation.fadeOut(context, binding.seekContainer) {
                }
            }
        }
    }

    /**
     * Unlike hideController, this hides even when paused and also removes the comment sheet from
     * layout, so the PiP window shows only video.
     */
    private fun hideControllerWhenPIP() {
        ViewAnimation.fadeOut(context, binding.controllerContainer) {
            if (isVisible) {
                // play pause ボタン 後でhideしたときに非表示
                isControllerShown = false
                binding.controllerContainer.clearAnimation()
                binding.controllerContainer.gone()
            }
        }
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // seekbar hide
            ViewAnimation.fadeOut(context, binding.seekContainer) {
            }
        }
        // コメントボタンが出ているときに隠す
        hideCommentBottomSheet(true)
    }

    /**
     * background再生へ移行
     */
    private fun startAudioBackground() {
        // Runs only for a paid user with background play enabled, no user pause, no running
        // service and no dialog. It also needs a non-zero music volume. The position is saved, for
        // example 42,000 ms, and the player is paused before the audio service starts.
        // resumeExoPlayer later seeks back to that saved position.
        if (isCreated(this) && UserLogic.getInstance().isPaidUser() && !pauseVideoByUserAction && !isAudioServiceIsRunning && !liveMovieSharedViewModel.isDialogShowing && Preferences.getNeedBackGroundPlay(requireContext())) {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                // 消音してるときはスキップ
                return
            }
            val activity = requireActivity()
            // 再生する位置を覚えておく
            VideoPlayTimeMap.put(model.id, binding.video.currentPosition)

            pauseExoPlayer()
            analytics.sendLog(PlayMovieOnBackground(liveMovieId, liveStatusDto.status.name), false)
            // The service gets the local file path, the download URL, or null to stream.
            downloadedMovieModel?.let {
                if (it.isLegacyResource) {
                    AudioPlayerService.startAction(activity, model, it.filePath, true, AudioPlayerService.INITIAL_INDEX, true)
                } else {
                    AudioPlayerService.startAction(activity, model, it.url, true)
                }
            } ?: run {
                AudioPlayerService.startAction(activity, model, null, true)
            }
            isAudioServiceIsRunning = true
        }
    }

    /**
     * Shows the premium guide for background play and PiP, but not while the lock overlay is up.
     */
    private fun showPremiumNaviByBackGroundOrPIP() {
        if (isPremiumNaviShown) return
        val manager = requireActivity().supportFragmentManager
        LivePremiumNaviDialogFragment.show(model, manager, LivePremiumNaviDialogFragment.DescriptionType.BACKGROUND)
    }

    /**
     * The BizD overlay replaces the premium one when the view model requires it. The same choice
     * applies when hiding.
     */
    private fun showNavi(position: Long) {
        if (viewModel.needShowBizDNavigation()) {
            showBizDNavi()
        } else {
            showPremiumNavi(position)
        }
    }

    /**
     * Pauses on every call, so each timer tick past the free window keeps the video stopped. The
     * overlay is built once: its title depends on whether any free time exists, and the log
     * reports it in seconds, for example 180,000 ms gives 180. The background fades in over 800
     * ms, then the content over 1000 ms.
     */
    private fun showPremiumNavi(position: Long) {
        binding.video.pause()
        if (isPremiumNaviAnimating) return
        if (isPremiumNaviShown) return
        showSystemUi()
        binding.qualitySetting.gone()
        hideController()
        analytics.sendLog(
            ShowOverFreeViewableOverlay(
                liveMovieId,
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
        )
        val title =
            if (position > 0) R.string.ondemand_premium_title else R.string.premium_title
        binding.premiumTitle.text = getText(title)
        isPremiumNaviAnimating = true
        ViewAnimation.fadeIn(context, binding.premiumBg, 0L, 800L) {
            isPremiumNaviAnimating = false
            setNaviContentHeight()
            binding.premiumNavi.show()
            ViewAnimation.fadeIn(context, binding.premiumNavi, 0L, 1000L) {
                isPremiumNaviShown = true
            }
        }
    }

    // プレミアムナビのフェードイン完了後の処理
    // The navi content takes the height of the background it fades in over.
    private fun setNaviContentHeight() {
        binding.premiumNavi.layoutParams.height = binding.premiumBg.height
        binding.premiumNavi.requestLayout()
    }

    private fun showPremiumNaviFinished() {
        if (!isCreated()) {
            return
        }
        isPremiumNaviAnimating = false
        isPremiumNaviShown = true

        binding.premiumButton.isEnabled = true
    }

    /**
     * Pauses on each call and fades the BizD overlay in once. The flags block restarts while it is
     * animating or shown.
     */
    private fun showBizDNavi() {
        binding.video.pause()

        if (isBizDAnimating) return
        if (isBizDNaviShown) return

        showSystemUi()
        binding.qualitySetting.gone()
        hideController()

        isBizDAnimating = true
        ViewAnimation.fadeIn(context, binding.bizdBg, 0, 800L) {
            if (!isCreated()) return@fadeIn
            isBizDAnimating = false
            isBizDNaviShown = true
        }
    }

    /**
     * Switches to the after-layout after a "want" succeeds.
     */
    private fun updateBizDNavi() {
        binding.beforeLayout.gone()
        ViewAnimation.fadeIn(context, binding.afterLayout, 0, 400L) {
            if (!isCreated()) return@fadeIn
        }
    }

    private fun hideNavi(position: Long) {
        if (viewModel.needShowBizDNavigation()) {
            hideBizDNavi()
        } else {
            hidePremiumNavi(position)
        }
    }

    /**
     * Acts only while the overlay is fully shown. It restores landscape immersion, resumes
     * playback and logs. When the fade-out ends it clears the flags and computes the free time
     * again.
     */
    private fun hidePremiumNavi(position: Long) {
        if (!isCreated) {
            return
        }

        if (isPremiumNaviAnimating) {
            return
        }

        if (!isPremiumNaviShown) {
            return
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        }
        binding.video.play()
        binding.qualitySetting.show()

        analytics.sendLog(
            HideOverFreeViewableOverlay(
                liveMovieId,
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
        )

        isPremiumNaviAnimating = true
        ViewAnimation.fadeOut(context, binding.premiumBg) {
            if (!isCreated()) {
                return@fadeOut
            }

            isPremiumNaviAnimating = false
            isPremiumNaviShown = false

            binding.premiumButton.isEnabled = false
            freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)
        }
    }

    /**
     * Same steps as hidePremiumNavi, for the BizD overlay and without the hide log.
     */
    private fun hideBizDNavi() {
        if (!isCreated) {
            return
        }

        if (isBizDAnimating) return
        if (!isBizDNaviShown) return

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        }
        binding.video.play()
        binding.qualitySetting.show()

        isBizDAnimating = true
        ViewAnimation.fadeOut(context, binding.bizdBg) {
            if (!isCreated()) {
                return@fadeOut
            }
            isBizDAnimating = false
            isBizDNaviShown = false
            freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)
        }
    }

    /**
     * The free time is computed again on every call. 0 means nothing is free. For example, with
     * 180,000 ms free, 179,999 is viewable and 180,000 is not. Negative positions are never
     * viewable.
     */
    private fun isViewable(current: Long): Boolean {
        if (current < 0) {
            return false
        }

        freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)
        return freeViewableTime != 0L && current < freeViewableTime
    }

    /**
     * The Cast media counts as this movie only when it equals the high or default URL. The text is
     * the Cast device's name, or the other-casting message.
     */
    private fun isCastThisMovie(): Pair<Boolean, String> {
        val mediaInfo = parentActLazy.getMediaInfo()
        val isCastingThisMovie = mediaInfo == model.movieUrlHigh || mediaInfo == model.movieUrl
        val message = if (isCastingThisMovie) {
            parentActLazy.getCastDeviceName()
        } else {
            getString(R.string.live_movie_other_casting)
        }
        return isCastingThisMovie to message
    }

    /**
     * Drops the downloaded source and rebuilds the player from the network stream.
     */
    fun changeHls() {
        downloadedMovieModel = null
        binding.video.release()
        startExoPlayer()
    }

    /**
     * HIDE_COMMENT collapses the sheet and sends its body log. EXPAND_COMMENT opens it fully.
     */
    private fun initCommentModalBottomSheetIfNeeded() {
        when (startMode) {
            CommentModalOpenType.HIDE_COMMENT -> {
                binding.moviePickCommentBottomSheet.collapsed()
                binding.moviePickCommentBottomSheet.sendBodyLogIfNeeded()
            }
            CommentModalOpenType.EXPAND_COMMENT -> {
                binding.moviePickCommentBottomSheet.expand()
            }
            else -> {}
        }
    }

    /**
     * Shows the dialog once per attempt. The flag is cleared only by the negative button, and the
     * dialog id routes both buttons to this screen's callbacks.
     */
    private fun showPlaybackOnMobileConfirmationDialog() {
        if (liveMovieSharedViewModel.isShownNotifyOnPlaybackDialog) {
            return
        }
        liveMovieSharedViewModel.isShownNotifyOnPlaybackDialog = true
        val title = getString(R.string.live_movie_start_auto_play_title)
        val message = getString(R.string.live_movie_start_auto_play_description)
        val negativeLabel = getString(R.string.cancel)
        val positiveLabel = getString(R.string.ok)
        val dialog = DialogFragment.newInstance(this, 10001)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setNegativeLabel(negativeLabel)
        dialog.setPositiveLabel(positiveLabel)
        dialog.show()
    }

    /**
     * Picしようとしたものが保存されている
     */
    private fun showPickDialogIfNeeded() {
        // An empty saved pick means nothing is pending. Otherwise the saved pick's first and third
        // components, entity id and type, resume the draft, and the comment view model, if it
        // exists, is asked to handle the pick.
        val json = Preferences.getSavedPickTemporary(requireContext())
        if (TextUtils.isEmpty(json)) {
            return
        }

        // 保存されているPickしようとしていたものがある
        val (entityId, _, entityType) = Gson().fromJson(json, TemporaryPickData::class.java)
        PickDraftLogic.getInstance().doDraft(requireContext(), entityId, entityType)

        sharedViewModel?.postHandlePick()
    }

    fun isPlayingWrap(): Boolean = isMoviePlaying

    /**
     * The host stops the local player and hides the seek area and menu, then later calls
     * startVideoWrap to rebuild.
     */
    fun stopVideoWrap() {
        stopExoPlayer()
        handleMenu(false)
    }

    /**
     * Resets the shown flag so that the hide-then-show sequence below leaves the controller
     * visible. The player is then rebuilt at restartPosition: startExoPlayer seeks to it and the
     * first playing tick applies it again. The timer restarts.
     */
    fun startVideoWrap(restartPosition: Long) {
        isControllerShown = false

        showPlayerMenu(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        handleMenu(true)
        if (model.movieSeries?.onlyAudio == true) {
            binding.mediaRouteButton.gone()
            binding.mediaRouteButtonLand.gone()
        }
        setMediaButtonColor()
        hideController()
        showController()
        initSeekToMs = restartPosition
        startExoPlayer()
        stopOneSecTimer()
        startOneSecTimer()
    }

    /**
     * Hides immediately without a fade, and only while resumed.
     */
    fun hideControllerWrap() {
        if (!isResumed) {
            return
        }
        isControllerShown = false
        binding.controllerContainer.gone()
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.seekContainer.gone()
        }
    }

    fun setOnPlayClickListenerOndemand(callback: OnPlayClickListenerOndemand) {
        this.callback = callback
    }

    /**
     * Shows the cover and still image, for example while the movie plays on a Cast device.
     */
    fun showThumbnail() {
        BindingConversions.bindImageUrl(binding.audioThumbnail, model.coverImageUrl ?: "")
        BindingConversions.bindImageUrl(binding.thumbnail, model.imageUrl ?: "")
        Logger.d("Glide4対応")
        binding.thumbnail.show()
    }

    private fun setUpMediaRouteButton(mediaRouteButton: CustomMediaRouteButton) {
        CastButtonFactory.setUpMediaRouteButton(
            requireActivity().applicationContext,
            mediaRouteButton
        )
    }

    /**
     * The Cast icons turn blue while connected and stay white otherwise.
     */
    private fun setMediaButtonColor() {
        val iconColor = if (parentActLazy.isCastConnected) {
            ContextCompat.getColor(
                requireContext(),
                R.color.Blue_400
            )
        } else {
            Color.WHITE
        }
        binding.mediaRouteButton.setCastButtonColor(iconColor, requireContext())
        binding.mediaRouteButtonLand.setCastButtonColor(iconColor, requireContext())
    }

    private fun handleMenu(isShowMenu: Boolean) {
        binding.seekContainer.visible(isShowMenu)
        binding.movieMenu.visible(isShowMenu)
    }

    /**
     * Every tap is reported to the activity. When Cast is disabled, as for free users, the premium
     * guide opens.
     */
    override fun onClickOverrideCastButton(isCastEnable: Boolean) {
        parentActLazy.sendTrackingCastButton()
        if (!isCastEnable) {
            LivePremiumNaviDialogFragment.show(
                model, requireActivity().supportFragmentManager,
                LivePremiumNaviDialogFragment.DescriptionType.CHROME_CAST
            )
        }
    }

    /**
     * A user with a single submittable tab gets it selected automatically. Without a community,
     * the tab dialog opens and returns through request code 100. An existing discussion in that
     * community opens the discussion, otherwise the pick dialog opens.
     */
    private fun handleCommunityPick(eventData: CommunityPickEvent) {
        val communityDto = eventData.community
        var entity: CommunityEntity? = communityDto?.toEntity()
        val model = sharedViewModel?.newsModel ?: return
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()!!
        val tabs = selfEntity.submittableList(selfEntity.tabs)
        if (tabs.size == 1) {
            // タブが１つしかないのでそれを選択
            entity = tabs[0].community
        }

        if (entity == null) {
            showSelectTabDialog(eventData.fromAttribute, requireActivity())
            return
        }

        val dto = CommunityDto.convertFromEntity(entity)
        val discussion = model.getCommunityDiscussion(dto)
        if (discussion != null) {
            openLiveMoveActivityByCommunityNews(discussion.community, discussion.newsId)
        } else {
            showCommunityPickDialog(dto, eventData.fromAttribute, requireActivity())
        }
    }

    /**
     * With no community given, the tab rules in handleCommunityPick decide.
     */
    private fun shareToCommunity() {
        handleCommunityPick(CommunityPickEvent(javaClass, FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON, null))
    }

    /**
     * Lists the user's submittable tabs next to the communities already discussing this news. The
     * flag marks an enterprise movie that is not yet picked. 100 is the request code
     * onActivityResult expects back.
     */
    private fun showSelectTabDialog(fromAttribute: FromAttribute, activity: Activity) {
        val refSharedViewModel = sharedViewModel ?: return
        val newsModel = refSharedViewModel.newsModel ?: return
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val tabs = selfEntity!!.submittableList(selfEntity.tabs)
        val communities =
            newsModel.communityDiscussions.map { it.community }.toTypedArray()
        val dialogFragment = SelectTabDialogFragment.createDialogFragment(
            this,
            tabs.toTypedArray(),
            communities,
            fromAttribute,
            model.isEnterpriseMovie && !model.isMoviePicked,
            100
        )
        dialogFragment.show(
            (activity as AppCompatActivity).supportFragmentManager,
            "select_tab"
        )
    }

    /**
     * The comment is pre-filled with the user's own comment, except from the footer pick button.
     * Footer buttons send a share-tap log. News without a community allows comments. When the pick
     * finishes, the comment is posted locally and the activity closes with RESULT_FIRST_USER and a
     * "delete-news" extra.
     */
    private fun showCommunityPickDialog(
        community: CommunityDto,
        fromAttribute: FromAttribute,
        activity: Activity
    ) {
        val refSharedViewModel = sharedViewModel ?: return
        val newsModel = refSharedViewModel.newsModel ?: return
        val currentComment = if (newsModel.myComment != null && fromAttribute != FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON) {
            newsModel.myComment!!.comment
        } else {
            ""
        }
        if (fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON || fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON) {
            sharedViewModel?.sendTapGroupShareTracking(fromAttribute, community.id)
        }
        val permissionType = if (newsModel.community == null) CommentPermissionType.ALLOW else newsModel.commentPermission
        val news = newsModel.news ?: return
        val dialogFragment = CommunityPickDialogFragment.createNewsPickDialogFragment(
            news,
            currentComment,
            community,
            from?.name,
            ScreenNameType.ARTICLE_VIEW.name,
            fromAttribute == FromAttribute.NONE,
            permissionType,
            model.id
        )
        (activity as AppCompatActivity).supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(dialogFragment, "pick_dialog")
            .commitAllowingStateLoss()
        dialogFragment.setOnFinishPickListener(object : PickFinishListener {
            override fun onFinished(text: String, shared: Boolean) {
                sharedViewModel?.postInsertMyComment(text)
                // 投稿後は結果を返して画面を閉じる
                val intent = Intent()
                intent.putExtra("delete-news", true)
                activity.setResult(Activity.RESULT_FIRST_USER, intent)
                activity.finish()
            }

            override fun onCanceled() {}
        })
    }

    /**
     * Reopens the movie screen focused on the community news, with the community carried in the
     * news arguments.
     */
    private fun openLiveMoveActivityByCommunityNews(
        community: CommunityDto?,
        communityNewsId: Int
    ) {
        val link = NewsArguments()
        link.community = community
        LiveMovieActivity.start(
            requireActivity(), model,
            CommentModalOpenType.SELECT_COMMENT,
            communityNewsId, link,
            RequestCode.REQUEST_CODE_LIVE_ROOM,
            ScreenNameType.MOVIE_VIEW
        )
    }

    /**
     * Reads the seek time that updateSeekTime stores in the shared view model, not the player
     * itself, and gives 0 before the first update.
     */
    override val currentPosition: Long
        get() = liveMovieSharedViewModel.seekTime.get() ?: 0L

    /**
     * Marks the news as read, in the fragment's lifecycle scope.
     */
    private fun readArticle(newsId: Int) {
        ReadArticleUseCase(newsFeedRepository, lifecycleScope).alreadyRead(newsId)
    }

    /**
     * Holds the fragment through a weak reference, so the adapter's link listener does not keep it
     * alive. Once the fragment is gone, every click returns without doing anything.
     */
    private class HookableLinkMovementMethodListenerImpl(fragment: OndemandMovieFragment) : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        val reference = WeakReference(fragment)

        private val refSharedViewModel: CommentBottomSheetSharedViewModel?
            get() {
                val fragment  = reference.get()
                return fragment?.sharedViewModel
            }

        /**
         * The app's own URL handling runs first, then the tap is logged, and a web view opens only
         * for a URL that was not handled.
         */
        override fun onClickUrl(url: String) {
            val refSharedViewModel = refSharedViewModel ?: return
            val isHandled = refSharedViewModel.handleNPUrl(url)
            val fragment  = reference.get() ?: return
            refSharedViewModel.sendMovieViewTapLinkTrackingEvent(fragment.liveMovieId, url)
            // 外部URL起動の場合にはWebViewで起動する
            // アプリ独自スキームの場合は内部解析をしてハンドルする
            if (!isHandled) {
                refSharedViewModel.postOnOpenWebView(url)
            }
        }

        override fun onClickEmail(email: String) {
            refSharedViewModel?.postOnOpenMailer(email)
        }
    }
}
