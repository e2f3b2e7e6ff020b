package com.mellatro.live

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.constants.Constants
import com.mellatro.databinding.FragmentOndemandMovieBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.hasPIPPermission
import com.mellatro.extensions.isCreated
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.ui.live.OndemandMovieViewModelFactory
import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.util.NetworkUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.LockableBottomSheetBehavior
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy

@AndroidEntryPoint
class OndemandMovieFragment :
    AbsMainFragment(),
        DialogFragment.CallBack, PlayerInfo,
        OndemandMovieContract.View, CustomMediaRouteButton.OnClickOverrideCastButton {
    @Inject
    lateinit var errorState: ApiErrorState

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var newsFeedRepository: NewsFeedRepository

    @Inject
    lateinit var enterpriseBizDRepository: EnterpriseBizDRepository

    interface OnPlayClickListenerOndemand {
        fun onCastPlayClick()
    }

    /**
     * Moves the finished download from the in-progress list to the completed list in the adapter.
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

    override fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel) {
        // Off Wi-Fi a notice is shown instead of the download confirmation.
        if (isCreated() && !NetworkUtils.isWifiConnected(requireContext())) {
            Notice.info(activity, R.string.wifi_recommendation)
        } else {
            DownloadConfirmationDialogFragment.show(
                this,
                1,
                downloadableModel,
                parentFragmentManager
            )
        }
    }

    override fun notifyDeleteDownloadMovie(downloadedMovieModel: DownloadLiveMovieModel) {
        liveMovieAdapter.removeDownloadCompletedMovie(downloadedMovieModel)
    }

    override fun onBackPressed() {
        // Playback is paused before back navigation starts, so audio stops even if the activity
        // finishes.
        pauseExoPlayer()
        requireActivity().onBackPressed()
        super.onBackPressed()
    }

    fun onUserLeaveHint() {
        // No PiP or background audio while a dialog is showing or while a cast session is active,
        // since the phone is not the one playing then.
        if (liveMovieSharedViewModel.isDialogShowing()) return
        if (parentActLazy.isCastConnected()) return

        // Without PiP permission, leaving the app falls back to audio-only background playback.
        if (hasPIPPermission(requireContext())) {
            minimize()
        } else {
            startAudioBackground()
        }
    }

    private fun minimize() {
        // Only paid users get PiP; for other users the call does nothing and playback then stops
        // in onPause.
        if (UserLogic.getInstance().isPaidUser) {
            // A video the user paused is not moved into a PiP window.
            if (pauseVideoByUserAction) {
                return
            }

            // Set before enterPictureInPictureMode, because that call triggers onPause, which
            // reads this flag to decide whether to stop playback.
            liveMovieSharedViewModel.setOnPIP(true)
            val params: PictureInPictureParams.Builder = getPictureInPictureParamsBuilder()
            hideControllerWhenPIP()

            params.setAspectRatio(Constants.VIDEO_RATIO)
            activity?.enterPictureInPictureMode(params.build())
        }
    }

    private fun updatePictureInPictureActions(
        iconId: Int,
        title: String,
        controlType: Int,
        requestCode: Int
    ) {
        val actions = ArrayList<RemoteAction>()
        val params: PictureInPictureParams.Builder = getPictureInPictureParamsBuilder()
        // Every PiP action shares the "media_control" action and Intent equality ignores extras,
        // so a different requestCode per control is needed; reusing one would hand back the
        // existing PendingIntent with its old control_type.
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
        // setActions replaces the whole action list, so the PiP window shows just this one
        // control.
        params.setActions(actions)
        activity?.setPictureInPictureParams(params.build())
    }

    private fun getPictureInPictureParamsBuilder(): PictureInPictureParams.Builder {
        return PictureInPictureParams.Builder()
    }

    private val twitterFacade by lazy { TwitterShareLogic() }

    private val shareFacade by lazy { ShareLogic() }

    private val bottomSheetBehavior by lazy {
        LockableBottomSheetBehavior.from<LinearLayout>(binding.programBottomSheet)
    }

    private val labelPlayLazy: Lazy<String> = lazy { getString(R.string.play) }

    private val labelPlay: String
        get() = labelPlayLazy.value

    private val labelPauseLazy: Lazy<String> = lazy { getString(R.string.pause) }

    private val labelPause: String
        get() = labelPauseLazy.value

    private val downloadTrackerLazy: Lazy<NpDownloadTrackerImpl> = lazy { NpDownloadTrackerImpl() }

    private val downloadTracker: NpDownloadTrackerImpl
        get() = downloadTrackerLazy.value

    /**
     * getDimension returns a Float in pixels; the getter converts it back from Number.
     */
    private val toolBarHeightLazy: Lazy<Number> = lazy {
        requireActivity().resources.getDimension(R.dimen.toolbar_size)
    }

    private val toolBarHeight: Float
        get() = toolBarHeightLazy.value.toFloat()

    /**
     * True for an ad movie pick or a brand-series ad; picks resume handling in onResume.
     */
    private fun isAdMovieOrBrandSeries() = videoAd != null || adModel != null

    private fun isAdMoviePick() = videoAd != null

    private fun getShowSeekBar() = model.canChangePlaybackPosition

    private val parentActLazy: LiveMovieActivity by lazy { requireActivity() as LiveMovieActivity }

    private val contextMenuViewModelLazy: Lazy<CommentBottomSheetContextMenuViewModel> = lazy {
        // Scoped to this fragment, so the state is dropped with it.
        ViewModelProvider(this).get(CommentBottomSheetContextMenuViewModel::class.java)
    }

    private val contextMenuViewModel: CommentBottomSheetContextMenuViewModel
        get() = contextMenuViewModelLazy.value

    private val liveMovieId: Int
        get() = model.id

    private val isMoviePlaying: Boolean
        get() = binding.video.isPlaying

    private val thumbnailUri: String
        get() {
            // Falls back to the low-quality movie URL, and to an empty string when both URLs are
            // null.
            return model.thumbnailMovieUrl ?: model.movieUrlLow.orEmpty()
        }

    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    private val liveMovieSharedViewModelLazy: Lazy<LiveMovieSharedViewModel> = lazy {
        // Scoped to the parent fragment so sibling fragments share the same state; this throws if
        // the fragment has no parent.
        ViewModelProvider(requireParentFragment()).get(LiveMovieSharedViewModel::class.java)
    }

    private val liveMovieSharedViewModel: LiveMovieSharedViewModel
        get() = liveMovieSharedViewModelLazy.value

    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    internal lateinit var callback: OnPlayClickListenerOndemand

    private var videoAd: FeedAdModel? = null
    private var callbackManager: CallbackManager? = null

    private lateinit var model: PickedLiveMovieModel

    private lateinit var viewModel: OndemandMovieViewModel

    private lateinit var liveMovieAdapter: LiveMovieAdapter
    private var pauseVideoByUserAction = false
    private var adModel: InFeedAdModel? = null

    private var elapsedTime: Long = 0L
    private var isFirstResumed = true

    private val screenStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
    private var isAudioServiceIsRunning = false

    override fun onDetach() {
        // Releases the subscription made in onViewCreated.
        apiErrorHandler.dispose()
        super.onDetach()
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sharedViewModel = liveMovieSharedViewModel
        lifecycle.addObserver(liveMovieSharedViewModel)

        // error listen
        apiErrorHandler.subscribe(errorState) { requireActivity() }

        // Keeps the screen awake during playback.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        callbackManager = CallbackManager.Factory.create()

        // initArguments must run first: it sets model and additionalNewsLogParam, which the
        // factory below and readArticle(model.newsId) read.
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
        // Entering picture-in-picture pauses the activity, so this check keeps the video and the
        // one-second timer running while the player sits in the PiP window.
        if (!liveMovieSharedViewModel.isOnPIP()) {
            pauseExoPlayer()
            stopOneSecTimer()
            viewModel.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        liveMovieSharedViewModel.onResume()
        setMediaButtonColor()
        startOneSecTimer()

        if (isAdMovieOrBrandSeries()) {
            // For ads and brand series, the first resume with a saved position seeks there instead
            // of resuming. The flag is cleared only after a seek, so with elapsedTime 0 the next
            // resume still checks again.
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

        // Menu visibility follows the requested orientation, not the current screen size.
        val isLandscape =
            requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        showPlayerMenu(!isLandscape)

        // PiP buttons get click handlers only when permission is granted; otherwise tapping them
        // does nothing.
        if (hasPIPPermission(requireContext())) {
            binding.pip.setOnClickListener {
                minimize()
            }
            binding.pipLand.setOnClickListener {
                minimize()
            }
        }

        // While casting, the local player shows the thumbnail and controls instead of resuming
        // video.
        if (parentActLazy.isCastConnected()) {
            showThumbnail()
            showController()

            // The pair tells whether this movie is the one being cast, plus the cast device name
            // shown in either case.
            val (isCastThisMovie, castDeviceName) = isCastThisMovie()
            liveMovieSharedViewModel.isCastThisMovie().set(isCastThisMovie)

            if (isCastThisMovie) {
                gone(binding.castPlayController)
                binding.tvCastDevice.text = castDeviceName
            } else {
                // When another title is casting, the cast route buttons are shown only for
                // audio-only series.
                if (model.movieSeries?.onlyAudio == true) {
                    binding.mediaRouteButton.visibility = View.VISIBLE
                    binding.mediaRouteButtonLand.visibility = View.VISIBLE
                }
                binding.tvCastOtherCasting.text = castDeviceName
            }
        } else {
            handleMenu(true)
            if (isLandscape) gone(binding.movieMenu)
            resumeExoPlayer()
            hideController()
            sharedViewModel?.onResume()
        }
    }

}
