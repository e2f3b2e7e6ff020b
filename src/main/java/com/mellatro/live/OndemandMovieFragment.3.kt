package com.mellatro.live

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.mellatro.bus.BusHolder
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.event.live.LiveMovieStartEvent
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.OndemandTrackingLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity
import com.mellatro.ui.live.MovieFooterMenuBottomSheet
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View,
        CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    private var ondemandTrackingLogic: OndemandTrackingLogic? = null
    private lateinit var viewModel: OndemandMovieViewModel
    private lateinit var callbackManager: CallbackManager
    private lateinit var model: PickedLiveMovieModel
    private lateinit var meta: LiveMovieMetaDto
    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    private var downloadedMovieModelLogic: DownloadMovieModelLogic? = null
    private lateinit var liveStatusDto: LiveStatusDto
    private var isFirstCreate: Boolean = false
    private var newsArguments: NewsArguments? = null
    private var initSeekToMs: Long = 0L
    private var movieProgress: Float = 0f
    private var news: PickedNewsModel? = null
    private var videoAd: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null

    private var freeViewableTime: Long = 0
    private var elapsedTime: Long = 0
    private var adSendLogTimeList: List<Int> = emptyList()
    private var forbiddenReason: ForbiddenReasonType? = null
    private var uniqueId: String? = null
    private var from: ScreenNameType? = null
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    private var startMode: CommentModalOpenType? = null
    private var replySeq: Int? = null
    private var pickerId: Int? = null
    private var type: OneFeedFragment.ContentType? = null
    private var selfId = 0

    private var seriesId = 0

    /**
     * Turning the screen off runs the same steps as onStop. Turning it back on, or unlocking, does
     * nothing.
     */
    private val screenStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == Intent.ACTION_SCREEN_ON || action == Intent.ACTION_USER_PRESENT) {
                // Nothing to do when the screen turns back on
            } else if (action == Intent.ACTION_SCREEN_OFF) {
                getLiveMovieSharedViewModel().onStop()
                sendProgressIfNeeded()
                if (getLiveMovieSharedViewModel().isOnPIP()) {
                    pauseExoPlayer()
                    stopOneSecTimer()
                    viewModel.onPause()
                }
            }
        }
    }

    /**
     * The shared view model and the progress report are updated on every stop. The player itself
     * is paused here only when in PIP.
     */
    override fun onStop() {
        getLiveMovieSharedViewModel().onStop()
        sendProgressIfNeeded()
        if (getLiveMovieSharedViewModel().isOnPIP()) {
            pauseExoPlayer()
            stopOneSecTimer()
            viewModel.onPause()
        }
        super.onStop()
    }


    override fun onDestroyView() {
        stopOneSecTimer()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call must run exactly once for each registration.
        requireActivity().unregisterReceiver(screenStateReceiver)
        BusHolder.getBus().unregister(this)
        super.onDestroy()
    }

    /**
     * These keys must match the ones read in the restore branch of initArguments.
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
     * Request codes 1021 (footer menu), 1022 (quality) and 1023 (playback rate) are handled
     * without checking resultCode, while 1 (download), 2 (delete) and 100 (community pick) need
     * RESULT_OK and non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1021) {
            when (data?.getSerializableExtra("bottom_sheet_result") as MovieFooterMenuBottomSheet.Menu) {
                MovieFooterMenuBottomSheet.Menu.BACKGROUND_PLAY -> showPremiumNaviByBackGroundOrPIP()
                MovieFooterMenuBottomSheet.Menu.DOWNLOAD -> viewModel.clickDownload(model)
                MovieFooterMenuBottomSheet.Menu.DELETE -> {
                    val id: Int = model.id
                    // Request code 2 here is the same code the delete branch below waits for.
                    ConfirmDeleteDownloadedMovieDialogFragment.show(this, 2, id,
                            parentFragmentManager)
                }
                else -> {
                }
            }
            // Whichever menu item was chosen, the footer sheet is then closed by its "footer_menu"
            // tag. If no such sheet is found, nothing happens.
            val bottomSheetFragment: MovieFooterMenuBottomSheet? = parentFragmentManager.findFragmentByTag(
                    "footer_menu") as? MovieFooterMenuBottomSheet
            bottomSheetFragment?.dismiss()
        }

        if (requestCode == 1022) {
            val result = data?.getSerializableExtra(
                    "quality_menu_result") as LiveMovieLogic.Quality
            updateLiveMovieQuality(result)
        }

        if (requestCode == 1023) {
            val result = data?.getSerializableExtra(
                    "playback_menu_result") as LiveMovieLogic.PlayBackRateType
            updateMoviePlayBackRate(result)
        }

        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {
            val result: LiveDownloadableModel = data.getSerializableExtra(
                    "downloadableMovieModel") as LiveDownloadableModel
            viewModel.startDownload(result)
        }

        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2) {
            val deleteDownloadedMovie: DownloadLiveMovieModel = data.getSerializableExtra(
                    "deleteDownloadedMovieModel") as DownloadLiveMovieModel
            viewModel.deleteDownloadedMovie(deleteDownloadedMovie.liveMovieId)
        }
        if (requestCode == 100 && data != null && resultCode == Activity.RESULT_OK) {
            val result = data.getSerializableExtra(
                    "community-tab-select-result") as CommunityPickEvent
            handleCommunityPick(result)
        }
        // Every result, including those already handled above, is also passed to the Facebook
        // CallbackManager, so this call has to stay last and unconditional.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dialog 10001 confirmed marks notify-on-playback as checked and resumes playback. Declining
     * only clears the shown flag and leaves the player as it is.
     */
    override fun onPositiveButtonClickListener(dialogId: Int,
                                               dialog: DialogFragment): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
        when (dialogId) {
            10001 -> {
                getLiveMovieSharedViewModel().setCheckedNotifyOnPlayback(true)
                resumeExoPlayer()
                updatePlayStatus()
            }
        }
    }

    override fun onNegativeButtonClickListener(dialogId: Int,
                                               dialog: DialogFragment): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
        when (dialogId) {
            10001 -> {
                getLiveMovieSharedViewModel().setShownNotifyOnPlaybackDialog(false)
            }
        }
    }

    //region EventBus
    @Subscribe
    fun onReceiveLiveMovieStartEvent(event: LiveMovieStartEvent) {
        // Any movie start that happens while this fragment is not the primary navigation fragment
        // pauses its player and timer, so only the primary fragment keeps playing.
        if (parentFragmentManager.primaryNavigationFragment != this) {
            pauseExoPlayer()
            stopOneSecTimer()
        }
    }
    //endregion

    private fun launchCommentReplyIfNeeded() {
        // -1 is the default when the argument is missing, and 0 is treated the same way. A reply
        // screen opens only when both replySeq and pickerId hold real values.
        if (replySeq != -1 && replySeq != 0) {
            if (pickerId != -1 && pickerId != 0) {
                // If news, its id or its allowed operations are missing, no reply screen is
                // opened.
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

    private fun initArguments(savedInstanceState: Bundle?) {
        // selfId is refreshed on both creation and restore.
        selfId = SelfLogic.getInstance().selfId
        // A null state means a fresh creation read from arguments. Otherwise every field comes
        // from the saved bundle.
        if (savedInstanceState == null) {
            val arguments: Bundle? = arguments
            if (arguments != null) {
                model = arguments.getSerializable("model") as PickedLiveMovieModel
                meta = arguments.getSerializable("meta") as LiveMovieMetaDto
                liveStatusDto = arguments.getSerializable("dto") as LiveStatusDto
                // Defaults to true when the key is absent. On a restore this is never read, so it
                // keeps its initial false.
                isFirstCreate = arguments.getBoolean("first", true)
                initSeekToMs = arguments.getLong("seek", 0L)
                seriesId = arguments.getInt("seriesId", 0)
                movieProgress = arguments.getFloat("movieProgress", 0f)
                news = arguments.getSerializable("pickednews") as PickedNewsModel?
                newsArguments = arguments.getSerializable("args") as NewsArguments?
                videoAd = arguments.getSerializable("infeedVideoAd") as FeedAdModel?
                adModel = arguments.getSerializable("infeedAd") as InFeedAdModel?
                elapsedTime = arguments.getLong("elapsed-time")
                // getIntegerArrayList returns null for a missing key, which becomes an empty list.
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

        // A positive time in VideoPlayTimeMap for this movie overrides any progress that was
        // passed in or restored, so the progress falls back to 0.
        if (VideoPlayTimeMap.getTime(liveMovieId) > 0) {
            movieProgress = 0f
        }
        // Progress is on a 0–100 scale, and a movie that was watched to the end (100) restarts
        // from 0 rather than opening at its last frame.
        if (movieProgress == 100f) {
            movieProgress = 0f
        }

        // This runs after both branches, so it uses the model that was just resolved.
        freeViewableTime = LiveMovieLogic.analyzeFreeViewableTime(requireContext(), model)

        ondemandTrackingLogic = OndemandTrackingLogic(liveMovieId)
        //初始化DownloadedMovieModelLogic & DownloadedMovieModel
        downloadedMovieModelLogic = DownloadMovieModelLogic(requireContext())
        // Null when no completed download exists for this movie.
        downloadedMovieModel = downloadedMovieModelLogic!!.findDownloadCompleted(liveMovieId)
    }
}
