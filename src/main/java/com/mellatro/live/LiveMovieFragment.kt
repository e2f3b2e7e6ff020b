/*
 * Runs one live-movie room: it plays the stream in the video view when the room status allows it,
 * and otherwise shows a thumbnail. Over the video it shows Firebase-driven telops and highlight
 * cards, and it also handles the comment list and input, sharing, cast, picture-in-picture,
 * background audio and the premium overlay. onViewCreated restores model, meta and status through
 * initArguments before any UI setup, then attaches the Firebase listeners that onDestroyView
 * detaches. onResume either shows cast state or calls resumeVideo, which starts the one-second
 * countdown timer and the player. onPause and onStop end playback through stopVideo. State shared
 * with the host activity (PIP, dialogs, mute) lives in the activity-scoped
 * LiveMovieSharedViewModel, and free on-air viewing time is measured by freeViewableTimer and
 * saved when that timer stops.
 */
package com.mellatro.live

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.common.Logger
import com.mellatro.constants.Constants
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.FragmentLiveMovieBinding
import com.mellatro.event.live.LiveMovieStartEvent
import com.mellatro.extensions.clear
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.hasPIPPermission
import com.mellatro.extensions.hide
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.show
import com.mellatro.extensions.visible
import com.mellatro.firebase.SimpleChildEventListener
import com.mellatro.firebase.SimpleValueEventListener
import com.mellatro.firebase.dto.LiveMessageHighlightDto
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.firebase.dto.LiveTelopDto
import com.mellatro.firebase.dto.LiveTelopType
import com.mellatro.firebase.dto.LiveTelopType.ROOM_BOTTOM
import com.mellatro.firebase.dto.LiveTelopType.ROOM_TOP
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.model.valueobject.video.VideoCommentPermissionType.ALLOW
import com.mellatro.model.valueobject.video.VideoCommentPermissionType.DENY
import com.mellatro.model.valueobject.video.VideoCommentPermissionType.NEED_TO_SUBSCRIBE
import com.mellatro.tracking.action.impl.ChangeMovieQuality
import com.mellatro.tracking.action.impl.MovieViewTapCloseButton
import com.mellatro.tracking.action.impl.MovieViewTapFullScreenButton
import com.mellatro.tracking.action.impl.MovieViewTapPipButton
import com.mellatro.tracking.action.impl.MovieViewTapShareButton
import com.mellatro.tracking.action.impl.PlayMovieOnBackground
import com.mellatro.tracking.action.impl.PostLiveMovieComment
import com.mellatro.tracking.action.impl.ShowOverFreeViewableOverlay
import com.mellatro.tracking.action.impl.ToggleFullScreenButton
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.toFlow
import com.mellatro.ui.live.MovieFooterMenuBottomSheet
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.ImageUtils
import com.mellatro.util.ImeUtils
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import com.mellatro.util.UrlUtils
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.CommentBottomSheetSharedViewModelFactory
import com.mellatro.view.widget.ExoVideoView
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt entry point; it implements PlayerInfo by exposing the player position and receives
 * cast-button clicks through OnClickOverrideCastButton.
 */
@AndroidEntryPoint
class LiveMovieFragment : Hilt_LiveMovieFragment(), PlayerInfo,
    CustomMediaRouteButton.OnClickOverrideCastButton {

    /**
     * Injected logger used for the quality, full-screen, background-play, comment and overlay
     * events; the tap events go through the application-wide analytics instance instead.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Public hook for leaving the app: with PIP permission it tries picture-in-picture, otherwise
     * background audio, and each path applies its own further checks, so either may end up doing
     * nothing.
     */
    fun onUserLeaveHint() {
        if (hasPIPPermission(requireContext())) minimize() else startAudioBackground()
    }

    /**
     * Only paid users enter PIP. isOnPIP is set before entering so that onPause keeps the video
     * running and onStop stops it instead, and the controllers are faded out first so the small
     * window shows only video at Constants.VIDEO_RATIO.
     */
    private fun minimize() {
        val user = UserLogic.instance
        if (user.isPaidUser) {
            liveMovieSharedViewModel.isOnPIP = true
            val b = pictureInPictureParamsBuilder
            hideControllerWhenPIP()
            b.setAspectRatio(Constants.VIDEO_RATIO)
            activity?.enterPictureInPictureMode(b.build())
        }
    }

    /**
     * The getter builds a new Builder on each access, so no aspect ratio or other setting carries
     * over from an earlier minimize call.
     */
    private val pictureInPictureParamsBuilder: PictureInPictureParams.Builder
        get() = PictureInPictureParams.Builder()

    /**
     * The bus registration and screen on/off receiver are tied to the fragment instance, not its
     * view, and are undone in onDestroy; the audio flag starts cleared so startAudioBackground may
     * run once again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAudioServiceIsRunning = false
        BusHolder.getBus().register(this)
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        requireActivity().registerReceiver(screenStateReceiver, intentFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and read by every UI method below, so those methods assume
        // the view exists.
        binding = FragmentLiveMovieBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: initArguments must run first because model, meta and liveStatusDto are
     * lateinit and are read by initUIComponents and attachFirebaseListeners; the screen is also
     * kept on and locked to portrait on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbackManager = CallbackManager.Factory.create()
        val layout = requireActivity()
        layout.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        layout.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initArguments(savedInstanceState)
        initContextMenuViewModel()
        initUIComponents()
        initCommentModalViewModel()
        initLiveMovieSharedViewModel()
        attachFirebaseListeners()
        binding.sharedViewModel = liveMovieSharedViewModel
        initMute()
    }

    override fun onDestroyView() {
        // Uses the same telopStartAt and listener that attachFirebaseListeners registered, so the
        // matching child listener is removed before the view goes away.
        detachFirebaseListeners()
        super.onDestroyView()
    }

    /**
     * Writes the same keys initArguments reads on restore; KEY_FIRST is not written, so
     * isFirstCreate stays at its default after a restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_MODEL, model)
        outState.putSerializable(KEY_META, meta)
        outState.putSerializable(KEY_DTO, liveStatusDto)
        outState.putSerializable(KEY_PICKEDNEWS, news)
        outState.putSerializable(KEY_ARGS, newsArguments)
    }

    /**
     * While in PIP the activity is paused but still visible, so the video is kept playing;
     * otherwise pausing ends playback and records free viewing time through stopVideo.
     */
    override fun onPause() {
        if (!liveMovieSharedViewModel.isOnPIP) {
            stopVideo()
        }
        super.onPause()
    }

    /**
     * Resets the cast button color and lays out the menus for the requested orientation before
     * choosing between the cast path and local playback.
     */
    override fun onResume() {
        super.onResume()
        liveMovieSharedViewModel.onResume()

        setMediaButtonColor()
        binding.castPlayController.gone()
        showPlayerMenu(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        when {
            // When a cast session is connected the video plays on the cast device, so local
            // playback is stopped and the thumbnail and controller stay up; the label shows the
            // device name for this movie or the other-casting text otherwise.
            parentActLazy.isCastConnected -> {
                binding.seekContainer.visible(true)
                showThumbnail()
                showController()
                stopVideo()
                val (isOnCastThisMovie: Boolean, s: String) = isCastThisMovie()
                liveMovieSharedViewModel.isCastThisMovie.set(isOnCastThisMovie)
                if (isOnCastThisMovie) {
                    binding.castPlayController.gone()
                    binding.tvCastDevice.text = s
                } else {
                    binding.castPlayController.visible(true)
                    binding.tvCastOtherCasting.text = s
                }
            }
            else -> {
                // No cast: local playback restarts through resumeVideo, which restarts the timers
                // and the player.
                handleMenu(true)
                resumeVideo()
                hideController()
            }
        }
    }

    /**
     * In PIP, onPause kept the video playing; reaching onStop means the PIP window is no longer
     * visible, so playback and timers end here.
     */
    override fun onStop() {
        liveMovieSharedViewModel.onStop()
        if (liveMovieSharedViewModel.isOnPIP) {
            stopVideo()
        }
        super.onStop()
    }

    /**
     * Mirrors the registrations in onCreate; activity may already be detached, so unregistering is
     * skipped then.
     */
    override fun onDestroy() {
        BusHolder.getBus().unregister(this)
        activity?.unregisterReceiver(screenStateReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        requireActivity().onBackPressed()
        super.onBackPressed()
    }

    /**
     * Ignored until the fragment is created. Storing the new model and dto first makes isOnAir,
     * isOpen and isLivePlayable reflect the new status; LiveMovieLogic then receives the current
     * URI and calls back with a movie URL (routed to handleMovieCallback) and an image URL for the
     * thumbnail, null becoming an empty string.
     */
    fun onUpdateStatus(model: PickedLiveMovieModel, dto: LiveStatusDto) {
        if (isCreated) {
            this.model = model
            this.liveStatusDto = dto
            LiveMovieLogic.handleUpdateStatus(
                requireContext(),
                model,
                dto,
                currentMovieUri,
                { handleMovieCallback(it) })
            {
                binding.thumbnail.bindImageUrl(it ?: "")
                Logger.d("Glide4対応")
            }
        }
    }

    /**
     * Skipped while casting. On air, the entry time is reset only if the free timer is not already
     * running, so a status update during a running timer keeps the earlier start of the measured
     * interval.
     */
    private fun handleMovieCallback(newMovieUrl: String?) {
        if (!parentActLazy.isCastConnected) {
            binding.video.updateHlsUri(newMovieUrl)
            if (isOnAir) {
                if (!freeViewableTimer.isRunning) {
                    onAirLiveMovieEntryTime = Date().time
                }
                startFreeViewableTimer()
            }
        }
    }

    /**
     * Every live start event reaches this subscriber; a fragment that is not the primary
     * navigation fragment of its manager releases its player so only the primary one keeps
     * playing.
     */
    @Subscribe
    fun onReceiveLiveMovieStartEvent(event: LiveMovieStartEvent) {
        if (parentFragmentManager.primaryNavigationFragment != this) {
            stopExoPlayer()
        }
    }

    /**
     * Reads model, so it is only valid after initArguments has run.
     */
    private val liveMovieId: Int
        get() = model.id

    private lateinit var callbackManager: CallbackManager
    /**
     * Read by onActivityResult for the Facebook share flow, so it must exist before any share
     * result arrives; it is created in onViewCreated.
     */
    internal var binding: FragmentLiveMovieBinding by autoCleared()

    // Model
    // The actual data needed to display live movies.
    private lateinit var model: PickedLiveMovieModel

    // Meta information of the live movie, used for sharing.
    private lateinit var meta: LiveMovieMetaDto

    // Model related to live movie delivery.
    // dto.status    : OnAir, Open, Close
    private lateinit var liveStatusDto: LiveStatusDto
    /**
     * Set in initArguments from the model, UNKNOWN when absent; only PREMIUM_USER makes isPremium
     * true.
     */
    private lateinit var viewableType: LiveMovieViewableType

    /**
     * Stays null when no news was passed in; the delete and share-menu paths use safe calls, so
     * they do nothing without it.
     */
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    /**
     * Screen state.
     */
    private var isControllerShown = false
    /**
     * Set once the premium overlay has faded in; while true, showController no longer fades
     * controls in and the background/PIP premium dialog is not shown.
     */
    private var isPremiumNaviShown = false
    /**
     * True only during the overlay fade-in, so a second showPremiumNavi call in that window
     * returns early instead of starting another animation.
     */
    private var isPremiumNaviAnimating = false

    /**
     * Initial data
     */
    private var isFirstCreate = true

    /**
     * When present, the share button opens the news context menu instead of sharing the URL
     * directly, and delete becomes possible if the news allows it.
     */
    private var news: PickedNewsModel? = null
    private var newsArguments: NewsArguments? = null

    /**
     * Index to deal with keyboard display
     */
    private var stateKeyboard = 0

    /**
     * Obtained in initUIComponents; hideKeyboard is a no-op while it is null.
     */
    private var inputMethodManager: InputMethodManager? = null

    /**
     * 48 dp converted with the system display density, for example 144 px at density 3.0; used as
     * the controller top margin in portrait.
     */
    private val toolBarHeight: Float by lazy { TOOL_BAR_HEIGHT * Resources.getSystem().displayMetrics.density }

    /**
     * Timing in onAir
     * @see .startFreeViewableTimer
     * @see .stopFreeViewableTimer
     */
    private var onAirLiveMovieEntryTime = 0L
    /**
     * Activity-scoped, so isOnPIP, isDialogShowing, isOnFinished and isMute are the same instance
     * the host activity and its other fragments see.
     */
    private val liveMovieSharedViewModel: LiveMovieSharedViewModel by activityViewModels()
    /**
     * Telop
     * @see .attachFirebaseListeners
     * @see .detachFirebaseListeners
     */
    private lateinit var telopStartAt: Date
    /**
     * Kept so detachFirebaseListeners can remove exactly the listener instance that
     * attachFirebaseListeners registered.
     */
    private var telopListener: ChildEventListener? = null

    /**
     * Fires once the free on-air viewing time has elapsed; its running state also tells
     * stopFreeViewableTimer whether an interval is open to be saved.
     */
    private val freeViewableTimer = SimpleTimer()
    /**
     * Ticks every second once resumeVideo starts it, driving either the countdown or the seek bar
     * depending on status.
     */
    private val countdownTimer = SimpleTimer()

    private val isMoviePlaying: Boolean
        get() = binding.video.isPlaying

    /**
     * This getter and its siblings read liveStatusDto, so they follow whatever onUpdateStatus last
     * stored.
     */
    private val isOnAir: Boolean
        get() = liveStatusDto.status == LiveRoomStatusType.ONAIR

    private val isOpen: Boolean
        get() = liveStatusDto.status == LiveRoomStatusType.OPEN

    private val isClose: Boolean
        get() = liveStatusDto.status == LiveRoomStatusType.CLOSE

    private val isPremium: Boolean
        get() = viewableType == LiveMovieViewableType.PREMIUM_USER

    /**
     * With videoStreamingCoincideWithOpen the stream is playable during OPEN as well as ONAIR;
     * without it only ONAIR plays. For example, OPEN with the flag false goes to the thumbnail
     * path in initVideo.
     */
    private val isLivePlayable: Boolean
        get() = if (model.videoStreamingCoincideWithOpen) isOnAir || isOpen else isOnAir


    /**
     * Twitter sharing
     */
    private val twitterFacade by lazy { TwitterShareLogic() }
    /**
     * Built lazily on first share and wrapping the Twitter helper; handleUrlShare is its only
     * caller.
     */
    private val shareFacade by lazy { ShareLogic(twitterFacade) }

    /**
     * Lazy so the cast runs on first use, after attachment; a host that is not LiveMovieActivity
     * makes that first use throw ClassCastException.
     */
    private val parentActLazy: LiveMovieActivity by lazy { activity as LiveMovieActivity }
    /**
     * Fragment-scoped, unlike the comment view model, so its actions belong to this fragment
     * instance.
     */
    private val contextMenuViewModel: CommentBottomSheetContextMenuViewModel by lazy {
        ViewModelProvider(this).get(CommentBottomSheetContextMenuViewModel::class.java)
    }

    /**
     * Movie URI being played.
     */
    private var currentMovieUri: String? = null

    /**
     * The sub-initializers run first so showController below sees the final cast, status and
     * layout state; the on-air badge is shown only for ONAIR.
     */
    private fun initUIComponents() {
        inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initPremiumNavigation()

        initVideo()
        initController()
        initVideoListener()
        initTelop()
        initListView()
        initListeners()
        initQualityMenu()
        initScreenSizeChangeButton()

        showController()

        when (liveStatusDto.status) {
            LiveRoomStatusType.ONAIR -> {
                binding.iconOnAirCircle.show()
                binding.textOnAir.show()
            }
            else -> {
                binding.iconOnAirCircle.gone()
                binding.textOnAir.gone()
            }
        }

        // 動画共有
        when {
            // Enterprise movies show only a delete button, and only when news is present and
            // deletable; with news null the header is left unchanged. Other movies show share and
            // hide delete.
            model.isEnterpriseMovie -> {
                if (news != null) {
                    if (news!!.isAllowedDeleteNews) {
                        binding.shareDeleteWrap.show()
                        binding.videoHeaderShare.gone()
                        binding.videoHeaderDelete.show()
                    } else {
                        binding.shareDeleteWrap.gone()
                    }
                }
            }
            else -> {
                binding.shareDeleteWrap.show()
                binding.videoHeaderShare.show()
                binding.videoHeaderDelete.gone()
                binding.videoHeaderShare.setOnClickListener {
                    // Marking a dialog as showing makes startAudioBackground return early, so
                    // leaving the app for the share sheet does not start background audio.
                    liveMovieSharedViewModel.isDialogShowing = true
                    when {
                        news != null -> handleShareClick()
                        else -> handleUrlShare()
                    }
                }
            }
        }

        // The delete button re-checks news and the delete permission at click time rather than
        // relying on its visibility.
        binding.videoHeaderDelete.setOnClickListener {
            if (news != null) {
                liveMovieSharedViewModel.isDialogShowing = true
                if (news!!.isAllowedDeleteNews) {
                    handleDeleteNews(requireActivity())
                }
            }
        }

        // Closing goes through onBackPressed before the tap is logged with the movie id.
        binding.videoHeaderClose.setOnClickListener {
            onBackPressed()
            MellaTroApplication.getInstance().analytics.sendLog(
                MovieViewTapCloseButton(model.id)
            )
        }

        // PIP
        when {
            // Without PIP permission both PIP buttons are hidden, and showPlayerMenu keeps them
            // hidden after orientation changes.
            hasPIPPermission(requireContext()) -> {
                binding.pip.setOnClickListener { onClickPip() }
                binding.pipLand.setOnClickListener { onClickPip() }
            }
            else -> {
                binding.pip.gone()
                binding.pipLand.gone()
            }
        }

        // コメント入力
        val self = SelfLogic.instance
        // 企業案件のとき企業アカウントはコメント投稿可能
        if (model.isEnterpriseMovie && (UserModel.convertFromUserEntity(self.self)
                .isEnterpriseUser || self.liveCommentEnabled())
        ) {
            // For enterprise movies, an enterprise user or one with live comments enabled gets
            // ALLOW written onto the self model before the permission switch below reads it.
            UserLogic.instance.self?.videoCommentPermission = ALLOW
        }
        // ALLOW enables a send-on-IME input of up to three lines; DENY shows an alert;
        // NEED_TO_SUBSCRIBE opens the premium dialog with the series id or 0; a missing self model
        // just disables input.
        when (UserLogic.instance.self?.videoCommentPermission) {
            ALLOW -> {
                binding.editComment.setHorizontallyScrolling(false)
                binding.editComment.maxLines = 3
                // Returns true only for the send action so other editor actions keep their default
                // handling.
                binding.editComment.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        postComment()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }
            DENY -> {
                binding.disableCommentLayout.setOnClickListener {
                    Notice.alert(
                        requireActivity(),
                        getString(R.string.live_movie_post_disable)
                    )
                }
                binding.editComment.isEnabled = false
            }
            NEED_TO_SUBSCRIBE -> {
                binding.disableCommentLayout.setOnClickListener {
                    LivePremiumNaviDialogFragment.show(
                        model,
                        parentFragmentManager,
                        LivePremiumNaviDialogFragment.DescriptionType.COMMENT,
                        model.movieSeries?.id ?: 0
                    )
                }
                binding.editComment.isEnabled = false
            }
            null -> binding.editComment.isEnabled = false
        }

        // キーボードの表示処理
        val view = view
        // Keyboard detection compares the root view height with the visible window frame. For
        // example, root 2000 px and visible 1200 px give 800, so the keyboard counts as shown;
        // when it closes, focus moves to baseContainer so the comment field loses it.
        if (view != null) {
            val vto = view.viewTreeObserver
            if (vto != null) {
                vto.addOnGlobalLayoutListener {
                    // Layout passes while the fragment is not resumed are ignored, so PIP and
                    // background layouts do not change stateKeyboard.
                    if (isResumed) {
                        val r = Rect()
                        view.getWindowVisibleDisplayFrame(r)
                        view.let {
                            val heightDiff = it.rootView.height - (r.bottom - r.top)
                            if (heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
                                if (stateKeyboard == 0) {
                                    stateKeyboard = 1
                                }
                            } else {
                                if (stateKeyboard == 1) {
                                    stateKeyboard = 0
                                    binding.baseContainer.requestFocus()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Cast buttons are enabled only for paid users, and clicks on either are routed to
        // onClickOverrideCastButton; the landscape button is wired to the cast framework later, in
        // changeToFullScreen.
        val isPaidUser = UserLogic.instance.isPaidUser
        binding.mediaRouteButton.let {
            setUpMediaRouteButton(it)
            binding.mediaRouteButton.setCastEnable(isPaidUser)
            binding.mediaRouteButton.setOnClickOverrideCastButton(this)
        }
        binding.mediaRouteButtonLand.let {
            binding.mediaRouteButtonLand.setCastEnable(isPaidUser)
            binding.mediaRouteButtonLand.setOnClickOverrideCastButton(this)
        }
    }

    /**
     * Paid users enter PIP only on Android O or later and get nothing on older versions; non-paid
     * users see the background/PIP premium dialog.
     */
    private fun onClickPip() {
        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapPipButton(liveMovieId))
        val user = UserLogic.instance
        if (user.isPaidUser) {
            if (isAfterVersionO) minimize()
        } else {
            showPremiumNaviByBackGroundOrPIP()
        }
    }

    /**
     * Deletion happens only on OK and only when the comment view model exists; cancel does
     * nothing.
     */
    private fun handleDeleteNews(activity: Activity) {
        Notice.confirm(
            activity, -1, R.string.confirm_delete_news,
            object : Notice.ConfirmCallback {
                override fun ok() {
                    sharedViewModel?.deleteNews()
                }

                override fun cancel() {}
            })
    }

    /**
     * Uses the decor view token, so the keyboard is hidden whichever view holds focus.
     */
    private fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }

    /**
     * Returns quietly when the view is gone or no news model exists. Deletable news opens a bottom
     * sheet whose items go through contextMenuViewModel, which in turn triggers handleUrlShare or
     * handleDeleteNews through the observers in initContextMenuViewModel; other news is shared
     * directly.
     */
    private fun handleShareClick() {
        if (!isCreated()) return
        hideKeyboard()
        (sharedViewModel?.newsModel ?: return).let {
            contextMenuViewModel.setNews(it)
            if (it.isAllowedDeleteNews) {
                CommentBottomSheetDialogFragment.newInstance(
                    CommentBottomSheetContextItems.normalize(
                        CommentBottomSheetContextItems.DialogType.COMMUNITY_MOVIE_REMOVE_SHARE
                    )
                ).apply {
                    setItemClickListener(
                        CommentBottomSheetContextItems(
                            contextMenuViewModel,
                            this
                        )
                    )
                }.show(requireActivity().supportFragmentManager, "dialog")
            } else {
                handleUrlShare()
            }
        }
    }

    /**
     * Share text uses the title or an empty string, meta.link with inflow parameters for the
     * current user converted by previewToProductionUrl, and the tags joined by spaces, for example
     * tags a and b become "a b".
     */
    private fun handleUrlShare() {
        shareFacade.invoke(
            requireActivity(), ShareModel(
                model.title ?: "",
                UrlUtils.addInflowLogParameters(
                    meta.link,
                    UserModel.convertFromUserEntity(SelfLogic.instance.self)
                ).previewToProductionUrl(),
                meta.tags.joinToString(" ")
            )
        )

        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapShareButton(
                model.id
            )
        )
    }

    /**
     * Observed with the activity as lifecycle owner, so these observers outlive the fragment view
     * and stay active for the activity's lifetime.
     */
    private fun initContextMenuViewModel() = contextMenuViewModel.run {
        updateShareUrlAction.observe(requireActivity()) { handleUrlShare() }
        updateDeleteNewsAction.observe(requireActivity()) { handleDeleteNews(requireActivity()) }
    }

    /**
     * Only a true value acts; when PIP ends with the video not playing, the controller is brought
     * back so the user has controls.
     */
    private fun initLiveMovieSharedViewModel() {
        liveMovieSharedViewModel.shouldHandleExitPIP.observe(viewLifecycleOwner) { shouldHandle ->
            if (!shouldHandle) return@observe
            if (!binding.video.isPlaying) {
                showController()
            }
        }
    }

    /**
     * While casting and not playing locally, a tap never hides the controller, keeping the cast
     * controls reachable.
     */
    private fun toggleController() {
        if (isControllerShown) {
            if (parentActLazy.isCastConnected && !binding.video.isPlaying) {
                return
            }
            hideController()
        } else {
            showController()
        }
    }

    /**
     * Cast labels are refreshed on every call, even when the controller is already visible.
     */
    private fun showController() {
        // Cast status display.
        if (parentActLazy.isCastConnected) {
            val (isOnCastThisMovie: Boolean, isOnCastThisMovieOrOtherCasting: String) = isCastThisMovie()
            liveMovieSharedViewModel.isCastThisMovie.set(isOnCastThisMovie)

            if (isOnCastThisMovie) {
                binding.castPlayController.gone()
                binding.tvCastDevice.text = isOnCastThisMovieOrOtherCasting
            } else {
                binding.tvCastOtherCasting.text = isOnCastThisMovieOrOtherCasting
            }
        } else {
            binding.castPlayController.gone()
            binding.tvCastGroup.gone()
            binding.tvCastOtherCasting.gone()
        }

        // Fades in only when hidden and no premium overlay is up; isControllerShown flips in the
        // fade callback, and landscape also fades in the seek bar before the auto-hide is
        // scheduled.
        if (!isControllerShown && !isPremiumNaviShown) {
            ViewAnimation.fadeIn(context, binding.controllerContainer) {
                isControllerShown = true
            }
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ViewAnimation.fadeIn(context, binding.seekContainer) { }
            }
            delayHideController()
        }
    }

    /**
     * Posts a hide after 4000 ms unless casting; isCreated is checked when it fires because the
     * view may be gone by then.
     */
    private fun delayHideController() {
        if (parentActLazy.isCastConnected) return
        Handler(Looper.getMainLooper()).postDelayed({
            if (isCreated) {
                hideController()
            }
        }, DURATION_VIDEO_CONTROLLER)
    }

    /**
     * Returns early when already hidden; the container is made gone only after the fade ends,
     * together with the flag.
     */
    private fun hideController() {
        if (!isControllerShown) return
        ViewAnimation.fadeOut(context, binding.controllerContainer) {
            isControllerShown = false
            binding.controllerContainer.clearAnimation()
            binding.controllerContainer.gone()
        }
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ViewAnimation.fadeOut(context, binding.seekContainer) { }
        }
    }

    /**
     * Unlike hideController, this fades both containers regardless of isControllerShown or
     * orientation, so nothing is left over the PIP window.
     */
    private fun hideControllerWhenPIP() {
        ViewAnimation.fadeOut(context, binding.controllerContainer) {
            isControllerShown = false
            binding.controllerContainer.clearAnimation()
            binding.controllerContainer.gone()
        }
        ViewAnimation.fadeOut(context, binding.seekContainer) { }
    }

    /**
     * Only portrait and landscape are mapped; other orientation values leave the layout unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> changeToDefaultScreen()
            Configuration.ORIENTATION_LANDSCAPE -> changeToFullScreen()
        }
    }

    /**
     * Full screen: the video fills its parent, comments and header are hidden, and the controller
     * loses its toolbar margin; the seek bar is raised and shown only outside PIP.
     */
    private fun changeToFullScreen() {
        hideSystemUi()
        setUpMediaRouteButton(binding.mediaRouteButtonLand)
        val params = binding.videoParent.layoutParams
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT
        binding.videoParent.layoutParams = params

        binding.commentArea.gone()

        (binding.controllerContainer.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = 0
            binding.controllerContainer.layoutParams = this
        }
        if (!liveMovieSharedViewModel.isOnPIP) {
            (binding.seekContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 24 dp in pixels from the system density, for example 66 px at density 2.75.
                bottomMargin = (24 * Resources.getSystem().displayMetrics.density).toInt()
                binding.seekContainer.layoutParams = this
            }
            binding.seekContainer.show()
        }

        binding.videoHeaderLayout.visibility = View.GONE

        showPlayerMenu(false)
    }

    /**
     * Reverses changeToFullScreen: wrap-content video, comments and header back, controller below
     * the toolbar height, and seek bar at the bottom with no margin.
     */
    private fun changeToDefaultScreen() {
        showSystemUi()
        setUpMediaRouteButton(binding.mediaRouteButton)
        val params = binding.videoParent.layoutParams

        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        binding.videoParent.layoutParams = params

        binding.commentArea.show()

        (binding.controllerContainer.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = toolBarHeight.toInt()
            binding.controllerContainer.layoutParams = this
        }

        (binding.seekContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 0
            binding.seekContainer.layoutParams = this
        }
        binding.seekContainer.show()

        binding.videoHeaderLayout.visibility = View.VISIBLE

        showPlayerMenu(true)
    }

    // PREMIUM
    private fun initPremiumNavigation() {
        //initial state.
        binding.premiumBg.gone()

        // The button reads as a trial offer only while a free trial is available; otherwise it
        // keeps its layout text.
        if (SelfLogic.instance.isFreeTrialEnabled) {
            binding.premiumButton.setText(R.string.ondemand_premium_button_trial)
        }
        binding.premiumButton.setOnClickListener {
            startPremiumNaviActivity()
        }
    }

    /**
     * Records this room and its free viewable time so the room can be reopened after login, then
     * opens the plan screen tagged as coming from this live movie.
     */
    private fun startPremiumNaviActivity() {
        MainViewLogic.getInstance().setLiveRoomForShowingAfterLogin(liveMovieId,
            LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model))
        PremiumPlanActivity.start(
            requireActivity(),
            SubscribeParams.builder().from(SubscribeParams.FROM.LIVE_MOVIE).live(liveMovieId).build()
        )
    }

    /**
     * Clears only the three full-screen flags and leaves any other visibility bits as they were;
     * it does nothing once the fragment is no longer created.
     */
    private fun showSystemUi() {
        if (!isCreated) return
        requireActivity().run {
            window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
                and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
                and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv())
        }
    }

    /**
     * Sets the same three flags that showSystemUi clears, keeping the other bits.
     */
    private fun hideSystemUi() {
        if (!isCreated) return
        requireActivity().run {
            window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * isDefaultScreen true means portrait: movie menu, footer and mute are shown, and the
     * landscape footers and title are hidden; margins are 16 dp versus 24 dp and cast texts 11 sp
     * versus 16 sp.
     */
    private fun showPlayerMenu(isDefaultScreen: Boolean) {
        binding.seekBar.visible(true)
        binding.movieMenu.visible(isDefaultScreen)
        binding.footerMenu.visible(isDefaultScreen)
        binding.footerMenuLand.visible(!isDefaultScreen)
        binding.mute.visible(isDefaultScreen)
        binding.footerMenuMuteLand.visible(!isDefaultScreen)

        binding.title.visible(!isDefaultScreen)

        (binding.headerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            val density = Resources.getSystem().displayMetrics.density
            val dp = if (isDefaultScreen) 16f else 24f
            leftMargin = (dp * density).toInt()
            rightMargin = leftMargin
            binding.headerMenu.layoutParams = this
        }
        val textSize = if (isDefaultScreen) 11f else 16f
        binding.tvCastPlaying.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.tvCastDevice.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.streamingOnMobile.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val hasPIPPermission = hasPIPPermission(requireContext())
        binding.pip.visible(hasPIPPermission && isDefaultScreen)
        binding.pipLand.visible(hasPIPPermission && !isDefaultScreen)

        // While casting, mute, seek bar and the cast-hidden footers are hidden in both
        // orientations, overriding the choices above.
        if (parentActLazy.isCastConnected) {
            binding.mute.visible(false)
            binding.footerMenuMuteLand.visible(false, false)
            binding.seekBar.visible(false)
            binding.footerMenuHideOnCast.visible(false)
            binding.footerMenuHideOnCastLand.visible(false)
        }
    }

    /**
     * Plays only if free time remains and the status is playable, starting the free timer when on
     * air. A premium-only movie with exactly zero free time shows the overlay; any other case,
     * such as zero free time on a non-premium movie, starts nothing.
     */
    private fun startMovieIfNeeded() {
        val context = requireContext()

        val freeViewableTime = LiveMovieLogic.analyzeFreeViewableTimeOnAir(context, model)
        when {
            freeViewableTime > 0 && isLivePlayable -> {
                startExoPlayer()
                if (isOnAir) {
                    startFreeViewableTimer()
                }
            }
            isPremium && freeViewableTime == 0L -> showPremiumNavi(freeViewableTime)
        }
    }

    /**
     * Release is skipped when the status is not playable, matching startExoPlayer which only sets
     * a URL in that case.
     */
    private fun stopExoPlayer() {
        // The player is released only while the live is playable.
        if (isLivePlayable) {
            binding.video.release()
        }
    }

    /**
     * currentMovieUri must be chosen first; resumeVideo sets it from the stored quality just
     * before this path.
     */
    private fun startExoPlayer() {
        if (isLivePlayable) {
            binding.video.setMovieUrl(currentMovieUri)
        }
    }

    /**
     * Change video quality.
     * @param quality Video quality
     */
    private fun updateLiveMovieQuality(quality: LiveMovieLogic.Quality) {
        // The quality change is logged with the user's paid and temporary flags even when the
        // stream is not playable.
        analytics.sendLog(
            ChangeMovieQuality(
                liveMovieId, quality.name,
                UserLogic.instance.isPaidUser,
                UserLogic.instance.isTemporary,
            )
        )
        // Sound-only quality shows the thumbnail, since there is no picture, while other qualities
        // hide it; the new URI is kept in currentMovieUri until resumeVideo re-reads the stored
        // preference.
        if (isLivePlayable) {
            if (quality.isSoundOnly()) {
                showThumbnail()
            } else {
                hideThumbnail()
            }
            currentMovieUri = getMovieUri(quality)
            binding.video.updateHlsUri(currentMovieUri)
        } else {
            showThumbnail()
        }
    }

    /**
     * Binds the regular image, or an empty URL when absent, before showing the view.
     */
    private fun showThumbnail() {
        binding.thumbnail.bindImageUrl(model.imageUrl ?: "")
        Logger.v("画像表示")
        binding.thumbnail.show()
    }

    /**
     * Clears any running animation before hiding so it cannot make the thumbnail visible again.
     */
    private fun hideThumbnail() {
        binding.thumbnail.animation = null
        binding.thumbnail.hide()
    }

    /**
     * Null or any unlisted quality falls back to the default movieUrl.
     */
    private fun getMovieUri(quality: LiveMovieLogic.Quality?): String? {
        return when (quality) {
            LiveMovieLogic.Quality.HIGH -> model.movieUrlHigh
            LiveMovieLogic.Quality.LOW -> model.movieUrlLow
            LiveMovieLogic.Quality.SOUND -> model.soundUrl
            else -> model.movieUrl
        }
    }

    /**
     * Update the seek bar.
     */
    private fun updateSeek() {
        // 現在の時間を取得
        val time = Date().time
        // 開始時間を取得
        val start = model.onAirStartDate?.time ?: 0L
        // 終了時間を取得
        val end = model.onAirEndDate?.time ?: 0L
        // 総合移動時間が 0 の場合には満期とみなす
        if (end == start) {
            // Otherwise progress is (now - start) / (end - start); for example start 0, end
            // 3,600,000 and now 900,000 give 0.25, and times outside the window give values
            // outside 0 to 1.
            binding.seekBar.updateSeek(1.0f)
            return
        }
        // 進捗率を計算
        binding.seekBar.updateSeek((time - start).toFloat() / (end - start))
    }

    /**
     * カウントダウンの表示更新
     */
    private fun updateCountDown() {
        // 内部的には ms での経過時間
        var milliSecondDelta = (model.onAirStartDate?.time ?: 0) - Date().time
        // 秒単位に変換
        milliSecondDelta /= 1000
        // A missing start date makes the delta negative, so the countdown is hidden in that case
        // as well as after the start.
        if (milliSecondDelta < 0) {
            // カウントダウン時間の過ぎると非表示に戻す
            binding.countdownTitle.gone()
            binding.countdownTimer.gone()
            return
        }
        // Seconds are split by integer division, for example 3725 s gives 1 hour, 2 minutes and 5
        // seconds, each passed through format(2); leftover milliseconds were already dropped
        // above.
        val hour = milliSecondDelta / 3600
        milliSecondDelta -= hour * 3600
        val min = milliSecondDelta / 60
        milliSecondDelta -= min * 60
        val sec = milliSecondDelta
        // テキストに反映
        binding.countdownTimer.text = getString(
            R.string.live_movie_countdown_timer,
            hour.format(2),
            min.format(2),
            sec.format(2)
        )
    }

    /**
     * Fresh creation reads the arguments bundle written by newInstance, and restoration reads the
     * keys saved in onSaveInstanceState; without either, the lateinit model stays unset and the
     * viewableType line throws.
     */
    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val bundle = arguments
            if (bundle != null) {
                model = bundle.getSerializable(KEY_MODEL) as PickedLiveMovieModel
                meta = bundle.getSerializable(KEY_META) as LiveMovieMetaDto
                liveStatusDto = bundle.getSerializable(KEY_DTO) as LiveStatusDto
                isFirstCreate = bundle.getBoolean(KEY_FIRST, true)
                news = bundle.getSerializable(KEY_PICKEDNEWS) as PickedNewsModel?
                newsArguments = bundle.getSerializable(KEY_ARGS) as NewsArguments?
            }
        } else {
            model = savedInstanceState.getSerializable(KEY_MODEL) as PickedLiveMovieModel
            meta = savedInstanceState.getSerializable(KEY_META) as LiveMovieMetaDto
            liveStatusDto = savedInstanceState.getSerializable(KEY_DTO) as LiveStatusDto
            news = savedInstanceState.getSerializable(KEY_PICKEDNEWS) as PickedNewsModel?
            newsArguments = savedInstanceState.getSerializable(KEY_ARGS) as NewsArguments?
        }
        viewableType = model.viewableType ?: LiveMovieViewableType.UNKNOWN
    }

    /**
     * Only created when news exists. It is activity-scoped, so other requests for this view model
     * class from the same activity get this instance.
     */
    private fun initCommentModalViewModel() {
        val news = news ?: return
        val factory = CommentBottomSheetSharedViewModelFactory(
            requireContext(),
            news,
            news.forbiddenReason,
            null,
            false,
            NewsRepositoryImpl(),
            MuteRepositoryImpl(),
            FollowRepositoryImpl(),
            UsersFollowRepositoryImpl(),
            OriginalArticleBrowsingHistoryRepositoryImpl(),
            LinkLogic.getInstance(),
            SelfLogic.instance,
            analytics
        )
        activity?.let {
            sharedViewModel = ViewModelProvider(it, factory).get(CommentBottomSheetSharedViewModel::class.java)
        }
    }

    /**
     * Opens the footer menu, whose quality and menu results come back through onActivityResult.
     */
    private fun initQualityMenu() {
        binding.qualitySetting.setOnClickListener {
            showMovieFooterMenu()
        }
    }

    /**
     * Collects in the view lifecycle scope, so mute changes apply to the player only while the
     * view exists; onVideoPrepared reapplies mute for a newly prepared stream.
     */
    private fun initMute() {
        viewLifecycleOwner.lifecycleScope.launch {
            liveMovieSharedViewModel.isMute.toFlow().collect { isMute ->
                if (isMute) binding.video.mute() else binding.video.unmute()
            }
        }
    }

    /**
     * Initialize the comment list.
     */
    private fun initListView() {
        // commitNow adds the list synchronously, so it is in place before the rest of setup
        // continues.
        val fragment = LiveMovieCommentFragment.newInstance(model, liveStatusDto.status)
        childFragmentManager.beginTransaction().add(R.id.list_container, fragment).commitNow()
    }

    /**
     * Initialize video
     */
    private fun initVideo() {
        // Playable statuses set up the player surface; others show a static image and hide the
        // quality setting.
        if (isLivePlayable) {
            handleInitMovie()
        } else {
            handleInitThumbnail()
        }
    }

    /**
     * The initial thumbnail visibility follows the stored quality, so sound-only starts with the
     * image shown over the player area.
     */
    private fun handleInitMovie() {
        binding.qualitySetting.show()
        binding.video.show()
        val quality = Preferences.getLiveMovieQuality(requireContext())
        if (quality.isSoundOnly()) {
            showThumbnail()
        } else {
            hideThumbnail()
        }
    }

    /**
     * showThumbnail binds the regular image first, and then the status picks the final image: the
     * close image when closed, otherwise the regular one again.
     */
    private fun handleInitThumbnail() {
        binding.video.gone()
        showThumbnail()

        binding.qualitySetting.gone()

        if (isClose) {
            binding.thumbnail.bindImageUrl(model.closeImageUrl ?: "")
            Logger.v("画像表示")
        } else { // isOpen
            binding.thumbnail.bindImageUrl(model.imageUrl ?: "")
            Logger.d("Glide4対応")
        }
    }

    /**
     * Initialize telop.
     */
    private fun initTelop() {
        // Closed rooms hide both telops; open rooms show a countdown immediately instead of
        // waiting for the first timer tick; on air needs nothing here.
        when {
            isClose -> {
                binding.telopTop.gone()
                binding.telopBottom.gone()
            }
            isOpen -> {
                binding.countdownTitle.show()
                binding.countdownTimer.show()
                updateCountDown()
            }
        }
    }

    /**
     * Initialize the listener.
     */
    private fun initListeners() {

        // Any tap on the video area toggles the controller.
        binding.clickContainer.setOnClickListener {
            toggleController()
        }
    }

    /**
     * Both containers start hidden so showController can fade them in; callback is lateinit, so
     * setOnPlayClickListenerLive must run before the cast play button is tapped.
     */
    private fun initController() {
        binding.controllerContainer.gone()
        binding.seekContainer.gone()
        binding.castPlayController.setOnClickListener { callback.onCastPlayClick() }
        binding.title.text = model.title
    }

    /**
     * Initialize the listener.
     */
    private fun initVideoListener() {
        // Only preparation matters here: the seek bar is shown when not casting, mute is
        // reapplied, and the controller is shown; the other player events are ignored.
        binding.video.setVideoListener(object : ExoVideoView.OnVideoListener {
            override fun onVideoPrepared(videoView: ExoVideoView) {
                // seek バー処理
                if (!parentActLazy.isCastConnected) binding.seekContainer.show()
                if (liveMovieSharedViewModel.isMute.get() == true) binding.video.mute()
                showController()
            }

            override fun onVideoPlay(videoView: ExoVideoView) {}

            override fun onVideoPause(videoView: ExoVideoView) {}

            override fun onVideoCompleted(videoView: ExoVideoView) {}

            override fun onVideoIdling(videoView: ExoVideoView) {}

            override fun onVideoError(videoView: ExoVideoView) {}

            override fun onVideoLoading(videoView: ExoVideoView) {}
        })
    }

    private fun initScreenSizeChangeButton() {
        binding.screenSizeChangeButton.setOnClickListener { handleScreenSizeChange() }
        binding.screenSizeChangeButtonLand.setOnClickListener { handleScreenSizeChange() }
    }

    /**
     * Only changes the requested orientation; the resulting configuration change lays out the
     * screen through onConfigurationChanged. Each tap logs on or off with the status name, plus a
     * separate tap event.
     */
    private fun handleScreenSizeChange() {
        if (isCreated) {
            requireActivity().run {
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    analytics.sendLog(
                        ToggleFullScreenButton(
                            liveMovieId,
                            liveStatusDto.status.name,
                            "off"
                        ), false
                    )
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    analytics.sendLog(
                        ToggleFullScreenButton(
                            liveMovieId,
                            liveStatusDto.status.name,
                            "on"
                        ), false
                    )
                }

                MellaTroApplication.getInstance().analytics.sendLog(
                    MovieViewTapFullScreenButton(liveMovieId)
                )
            }
        }
    }

    /**
     * Each second, OPEN refreshes the countdown and ONAIR advances the seek bar; CLOSE does
     * nothing, and ticks after the view is gone are ignored.
     */
    private fun startCountdownTimer() {
        countdownTimer.startTimer(1000) {
            if (!isCreated) return@startTimer
            when {
                isOpen -> updateCountDown()
                isOnAir -> updateSeek()
            }
        }
    }

    private fun stopCountdownTimer() {
        countdownTimer.stopTimer()
    }

    /**
     * The free time is capped to Int.MAX_VALUE, so 3,000,000,000 ms becomes 2,147,483,647. When
     * the timer fires it first saves the watched time, then shows the overlay with that free time.
     */
    private fun startFreeViewableTimer() {
        val freeViewableTime =
            LiveMovieLogic.analyzeFreeViewableTimeOnAir(requireContext(), model).run {
                // Int の範囲に収める
                if (this > Integer.MAX_VALUE) Integer.MAX_VALUE.toLong()
                else this
            }
        freeViewableTimer.startTimer(freeViewableTime) {
            if (!isCreated()) return@startTimer
            stopFreeViewableTimer()
            showPremiumNavi(freeViewableTime)
        }
    }

    /**
     * Only runs while the timer is running, so an interval is saved once. For example, 60,000 ms
     * already stored with entry two minutes ago saves 180,000 ms; entry time must be reset on each
     * start so intervals are not counted twice.
     */
    private fun stopFreeViewableTimer() {
        if (freeViewableTimer.isRunning) {
            val model =
                LiveMovieLogic.getFreeViewedLiveMovieModel(requireContext(), liveMovieId) // まずRealmからデータを取得して
            LiveMovieLogic.insertOrUpdateFreeViewedLiveMovieModel( // 視聴時間を足したものを加えて保存。
                requireContext(),
                liveMovieId,
                Date().time - onAirLiveMovieEntryTime + model.viewedMilliSeconds
            )
            freeViewableTimer.stopTimer()
        }
    }

    /**
     * Three Firebase feeds are attached: a child listener for telops changing after telopStartAt,
     * a one-shot-style value listener for the current telop list, and a child listener for
     * highlighted comments.
     */
    private fun attachFirebaseListeners() {
        telopListener = SimpleChildEventListener(this)
            .added { dataSnapshot, _ -> updateTelop(dataSnapshot) }
            .changed { dataSnapshot, _ -> updateTelop(dataSnapshot) }
            .removed { dataSnapshot -> removeTelop(dataSnapshot) }

        // テロップ設定
        LiveMovieLogic.getTelops(
            liveMovieId,
            SimpleValueEventListener(this).changed { dataSnapshot ->
                // 上部テロップ
                LiveMovieLogic.analyzeTelopList(LiveTelopType.ROOM_TOP, dataSnapshot)?.let {
                    // An empty telop leaves the view as it was; only non-empty text shows and
                    // updates it.
                    if (it.isNotEmpty()) {
                        binding.telopTop.show()
                        binding.telopTop.text = it
                    }
                }

                // 下部テロップ
                LiveMovieLogic.analyzeTelopList(LiveTelopType.ROOM_BOTTOM, dataSnapshot)?.let {
                    if (it.isNotEmpty()) {
                        binding.telopBottom.show()
                        binding.telopBottom.text = it
                    }
                }
            })

        // The same timestamp is passed to detachTelops later, so it must be set here before any
        // detach.
        telopStartAt = Date()
        LiveMovieLogic.attachTelops(liveMovieId, telopStartAt, telopListener)

        // コメントのハイライト表示
        LiveMovieLogic.getHihglightedMessages(
            liveMovieId,
            SimpleChildEventListener(this).added { dataSnapshot, s ->
                if (!isDisplayingHighlight) {
                    // Only the current user's own highlighted messages are displayed.
                    val message =
                        dataSnapshot.getValue(
                            object :
                                GenericTypeIndicator<LiveMessageHighlightDto>() {}
                        )
                    if (message != null && message.createdUserId == SelfLogic.instance.selfId) {
                        // While a card animates, further highlights are skipped, not queued; the
                        // flag is cleared only when the animation ends.
                        isDisplayingHighlight = true
                        this.settingHighlightCard(message)

                        LiveMovieLogic.runHighlightedCommentCardAnimation(
                            binding.highlightedComment,
                            binding.highlightedCommentLikeCount,
                            binding.highlightedCommentLikeIcon,
                            object : AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    isDisplayingHighlight = false
                                }

                                override fun onAnimationCancel(p0: Animator) {
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                }
                            })
                    }
                }
            })
    }

    /**
     * Locale.US keeps the like count in ASCII digits whatever the device locale; the icon is
     * loaded with headers generated for its URL.
     */
    private fun settingHighlightCard(targetMessage: LiveMessageHighlightDto) {
        binding.highlightedCommentBody.text = targetMessage.messageBody
        binding.highlightedCommentLikeCount.text =
            String.format(Locale.US, "%d", targetMessage.likeCount)
        UrlUtils.convertUserIconUrl(targetMessage.createdUserId, true, false, false).let {
            val headers = ImageUtils.getInstance().generateHeaders(it)
            binding.highlightedUserIcon.bindImageUrl(it, true, headers = headers)
            Logger.d("Glide4対応")
        }
    }

    /**
     * Gate for the highlight card animation, set and cleared in attachFirebaseListeners.
     */
    var isDisplayingHighlight = false

    /**
     * Relies on telopStartAt and telopListener from attachFirebaseListeners.
     */
    private fun detachFirebaseListeners() {
        LiveMovieLogic.detachTelops(liveMovieId, telopStartAt, telopListener)
    }

    /**
     * Hides the slot matching the removed telop's type; unreadable or other types are ignored.
     */
    private fun removeTelop(dataSnapshot: DataSnapshot) {
        val telop = dataSnapshot.getValue(object : GenericTypeIndicator<LiveTelopDto?>() {})
        when (telop?.telopType) {
            ROOM_TOP -> binding.telopTop.gone()
            ROOM_BOTTOM -> binding.telopBottom.gone()
            else -> {}
        }
    }

    /**
     * Updates are ignored once closed and when isEnableTelop rejects the value; a deleted or empty
     * telop hides its slot rather than showing blank text.
     */
    private fun updateTelop(dataSnapshot: DataSnapshot) {
        // 配信終了前提
        if (isClose) return

        val telop = dataSnapshot.getValue(object : GenericTypeIndicator<LiveTelopDto?>() {})
        if (!LiveMovieLogic.isEnableTelop(telop)) return

        when (telop?.telopType) {
            ROOM_TOP -> {
                when {
                    !telop.deleted && telop.telopBody.isNotEmpty() -> {
                        binding.telopTop.show()
                        binding.telopTop.text = telop.telopBody
                    }
                    else -> binding.telopTop.gone()
                }
            }
            ROOM_BOTTOM -> {
                when {
                    !telop.deleted && telop.telopBody.isNotEmpty() -> {
                        binding.telopBottom.show()
                        binding.telopBottom.text = telop.telopBody
                    }
                    else -> binding.telopBottom.gone()
                }
            }
            else -> {}
        }
    }

    /**
     * Passing this fragment as target routes the chosen menu and quality back to onActivityResult
     * under these request codes; onlyAudio comes from the series, defaulting to false.
     */
    private fun showMovieFooterMenu() {
        // REQUEST_CODE_MOVIE_MENU and REQUEST_CODE_MOVIE_QUALITY come back as requestCode in
        // onActivityResult, for the menu choice and the quality.
        val fragment = MovieFooterMenuBottomSheet.newInstance(
            this,
            model.id,
            liveStatusDto.status,
            RequestCode.REQUEST_CODE_MOVIE_MENU,
            RequestCode.REQUEST_CODE_MOVIE_QUALITY,
            RequestCode.REQUEST_CODE_PLAYBACK_RATE,
            MovieFooterMenuBottomSheet.Attribute.Builder()
                .onlyAudio(model.movieSeries?.onlyAudio ?: false)
                .build()
        )
        fragment.show(parentFragmentManager, "")
    }

    // バックグラウンド再生に関する制御 / PIPに関する制御
    private fun showPremiumNaviByBackGroundOrPIP() {
        // Once the free-time overlay is up, the background/PIP dialog is not stacked on top of it.
        if (isPremiumNaviShown) return
        LivePremiumNaviDialogFragment.show(
            model,
            requireActivity().supportFragmentManager,
            LivePremiumNaviDialogFragment.DescriptionType.BACKGROUND
        )
    }

    /**
     * Does nothing for open or closed rooms. The video is paused even when the overlay is already
     * showing or animating; otherwise the controls are removed, the thumbnail shown, and the free
     * time logged in seconds (300,000 ms becomes 300) before an 800 ms fade.
     */
    private fun showPremiumNavi(position: Long) {
        if (isOpen || isClose) return

        binding.video.pause()

        if (isPremiumNaviAnimating || isPremiumNaviShown) return
        showSystemUi()
        binding.qualitySetting.gone()
        hideController()
        binding.video.gone()
        showThumbnail()
        analytics.sendLog(
            ShowOverFreeViewableOverlay(
                liveMovieId,
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
        )
        isPremiumNaviAnimating = true
        ViewAnimation.fadeIn(
            context,
            binding.premiumBg,
            0L,
            DURATION_PREMIUM_OVERLAY_ANIMATION
        ) {
            // If the view is gone before the fade ends, the flags stay as they are and the button
            // is not enabled.
            if (!isCreated) return@fadeIn
            isPremiumNaviAnimating = false
            isPremiumNaviShown = true
            binding.premiumButton.isEnabled = true
        }
    }

    /**
     * Every check must pass: view alive, no dialog, paid user, service not already started,
     * background play preferred, and music volume above zero. Then the local player is released
     * before the audio service takes over.
     */
    private fun startAudioBackground() {
        if (!isCreated) return
        if (liveMovieSharedViewModel.isDialogShowing) return // dialogの表示

        val isPaidUser = UserLogic.instance.isPaidUser
        if (!isPaidUser || isAudioServiceIsRunning) {
            return
        }
        val isNeedBackGround =
            Preferences.getNeedBackGroundPlay(requireContext())
        if (isNeedBackGround) {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                return
            }
            val activity = requireActivity()
            stopExoPlayer()
            analytics.sendLog(
                PlayMovieOnBackground(
                    liveMovieId,
                    liveStatusDto.status.name
                ), false
            )
            AudioPlayerService.startAction(activity, model)
            isAudioServiceIsRunning = true
        }
    }

    /**
     * Set when the audio service is started and cleared in onCreate and resumeVideo, so background
     * audio starts at most once per trip away from the app.
     */
    private var isAudioServiceIsRunning = false

    /**
     * Empty text is ignored, but whitespace-only text is sent; after sending, the input is cleared
     * and the keyboard hidden.
     */
    private fun postComment() {
        if (binding.editComment.text.toString().isEmpty()) {
            return
        }
        analytics.sendLog(PostLiveMovieComment(model.id))
        // addComment
        LiveMovieLogic.contribute(model.id, binding.editComment.text.toString())
        binding.editComment.clear()
        ImeUtils.hide(binding.editComment)
    }


    /**
     * Order matters: the free time is saved while its timer is still running, then the player is
     * released.
     */
    fun stopVideo() {
        stopCountdownTimer()
        stopFreeViewableTimer()
        stopExoPlayer()
    }

    /**
     * Returning to the foreground clears the audio flag and restarts the countdown; the URI is
     * rebuilt from the stored quality before startMovieIfNeeded, and on air the entry time
     * restarts the measured interval.
     */
    private fun resumeVideo() {
        isAudioServiceIsRunning = false
        startCountdownTimer()
        currentMovieUri = getMovieUri(Preferences.getLiveMovieQuality(context))
        startMovieIfNeeded()
        if (isOnAir) {
            onAirLiveMovieEntryTime = Date().time
        }
    }

    /**
     * Menu results act only for BACKGROUND_PLAY, quality results switch the stream, and every
     * result is also forwarded to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RequestCode.REQUEST_CODE_MOVIE_MENU) {
            when (data?.getSerializableExtra("bottom_sheet_result") as MovieFooterMenuBottomSheet.Menu) {
                MovieFooterMenuBottomSheet.Menu.BACKGROUND_PLAY -> showPremiumNaviByBackGroundOrPIP()
                else -> {}
            }
        }

        if (requestCode == RequestCode.REQUEST_CODE_MOVIE_QUALITY) {
            updateLiveMovieQuality(
                data?.getSerializableExtra("quality_menu_result") as LiveMovieLogic.Quality
            )
        }

        // Facebook
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * return [ON THIS MOVIE, ON OTHER]
     */
    private fun isCastThisMovie(): Pair<Boolean, String> {
        // The cast media is compared only with the high and default URLs, so a cast of the low or
        // sound URL counts as other casting.
        val mediaInfo = parentActLazy.getMediaInfo()
        val isOnCastThisMovie = mediaInfo == model.movieUrlHigh ||
                mediaInfo == model.movieUrl

        val isOnCastThisMovieOrOtherCasting = when {
            isOnCastThisMovie -> parentActLazy.getCastDeviceName()
            else -> getString(R.string.live_movie_other_casting)
        }
        return Pair(isOnCastThisMovie, isOnCastThisMovieOrOtherCasting)
    }

    /**
     * Public view of playback state for the host activity.
     */
    fun isPlayingWrap(): Boolean {
        return isMoviePlaying
    }

    /**
     * Only hides the seek container and movie menu; playback itself is left as it is.
     */
    fun stopVideoWrap() {
        handleMenu(false)
    }

    /**
     * Clearing isControllerShown first makes hideController return at once and lets the final
     * showController fade the controls in after playback restarts.
     */
    fun startVideoWrap() {
        isControllerShown = false
        showPlayerMenu(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        handleMenu(true)
        setMediaButtonColor()
        hideController()
        hideThumbnail()
        resumeVideo()
        showController()
    }

    /**
     * PlayerInfo position, read straight from the video view.
     */
    override val currentPosition: Long get() {
        return binding.video.currentPosition
    }

    interface OnPlayClickListenerLive {
        fun onCastPlayClick()
    }

    /**
     * Must be set through setOnPlayClickListenerLive before the cast play controller is clicked.
     */
    internal lateinit var callback: OnPlayClickListenerLive

    fun setOnPlayClickListenerLive(callback: OnPlayClickListenerLive) {
        this.callback = callback
    }

    /**
     * Wires the given button into the cast framework using the application context.
     */
    private fun setUpMediaRouteButton(customMediaRouteButton: CustomMediaRouteButton) {
        CastButtonFactory.setUpMediaRouteButton(
            requireActivity().applicationContext,
            customMediaRouteButton
        )
    }

    /**
     * Blue while a cast session is connected, white otherwise, applied to both orientation
     * buttons.
     */
    private fun setMediaButtonColor() {
        val color = if (parentActLazy.isCastConnected) {
            ContextCompat.getColor(requireContext(), R.color.Blue_400)
        } else {
            // -1 === 0xFFFFFFFF === White
            -1
        }
        binding.mediaRouteButton.setCastButtonColor(color, requireContext())
        binding.mediaRouteButtonLand.setCastButtonColor(color, requireContext())
    }

    /**
     * Shows or hides the seek container and movie menu together.
     */
    private fun handleMenu(isShowMenu: Boolean) {
        binding.seekContainer.visible(isShowMenu)
        binding.movieMenu.visible(isShowMenu)
    }

    /**
     * The tap is always reported through the activity; a disabled button, which setCastEnable
     * leaves in place for non-paid users, opens the cast premium dialog.
     */
    override fun onClickOverrideCastButton(isCastEnable: Boolean) {
        parentActLazy.sendTrackingCastButton()
        if (!isCastEnable) {
            LivePremiumNaviDialogFragment.show(
                model,
                requireActivity().supportFragmentManager,
                LivePremiumNaviDialogFragment.DescriptionType.CHROME_CAST
            )
        }
    }

    /**
     * The keys are shared by newInstance, initArguments and onSaveInstanceState; KEY_STATS_HIDED
     * is only written by newInstance. Durations are in milliseconds.
     */
    companion object {
        private const val KEY_MODEL = "model"
        private const val KEY_META = "meta"
        private const val KEY_DTO = "dto"
        private const val KEY_FIRST = "first"
        private const val KEY_PICKEDNEWS = "pickednews"
        private const val KEY_ARGS = "args"
        private const val KEY_STATS_HIDED = "stats-hided"
        private const val TOOL_BAR_HEIGHT = 48f
        private const val DURATION_PREMIUM_OVERLAY_ANIMATION = 800L
        private const val DURATION_VIDEO_CONTROLLER = 4000L
        /**
         * The arguments written here are the only source initArguments can use on first creation,
         * so fragments should be built through this factory.
         */
        fun newInstance(
            model: PickedLiveMovieModel,
            meta: LiveMovieMetaDto,
            dto: LiveStatusDto,
            isFirst: Boolean,
            isStatsHided: Boolean,
            newsModel: PickedNewsModel? = null,
            newsArguments: NewsArguments? = null,
        ): LiveMovieFragment {
            val fragment = LiveMovieFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_MODEL, model)
            bundle.putSerializable(KEY_META, meta)
            bundle.putSerializable(KEY_DTO, dto)
            bundle.putBoolean(KEY_FIRST, isFirst)
            bundle.putBoolean(KEY_STATS_HIDED, isStatsHided)
            bundle.putSerializable(KEY_PICKEDNEWS, newsModel)
            bundle.putSerializable(KEY_ARGS, newsArguments)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Screen-off outside PIP and before the room is finished tries background audio; screen-on and
     * other actions are ignored.
     */
    private val screenStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_SCREEN_OFF &&
                !liveMovieSharedViewModel.isOnPIP &&
                !liveMovieSharedViewModel.isOnFinished
            ) {
                startAudioBackground()
            }
        }
    }

    /**
     * Evaluated once per fragment instance; onClickPip needs it because PIP entry requires Android
     * O.
     */
    private val isAfterVersionO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
