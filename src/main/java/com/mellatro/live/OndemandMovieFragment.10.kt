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
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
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

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    companion object

    private lateinit var model: PickedLiveMovieModel
    private var news: PickedNewsModel? = null
    private var videoAd: FeedAdModel? = null
    private var forbiddenReason: ForbiddenReasonType? = null
    private var adModel: InFeedAdModel? = null
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    private var newsArguments: NewsArguments? = null
    private var type: OneFeedFragment.ContentType? = null
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private lateinit var liveMovieAdapter: LiveMovieAdapter

    // Receives the picture-in-picture media control actions
    private val pipActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    @Inject
    lateinit var analytics: Analytics

    private fun onMoviePickShowComment(showComment: Boolean) {
        // Only true opens the live comment; false is ignored.
        if (showComment) {
            showLiveComment()
        }
    }

    private fun onMoviePickShare(@Suppress("UNUSED_PARAMETER") nouse: Unit) {
        shareToCommunity()
    }

    private fun initCommentModalViewModel() {
        val news = news ?: return
        val factory = CommentBottomSheetSharedViewModelFactory(
            requireContext(),
            news,
            forbiddenReason = news.forbiddenReason,
            videoAd?.adInfo,
            isVideoRenewalReelsAd = videoAd != null,
            NewsRepositoryImpl(),
            MuteRepositoryImpl(),
            FollowRepositoryImpl(),
            UsersFollowRepositoryImpl(),
            OriginalArticleBrowsingHistoryRepositoryImpl(),
            LinkLogic.getInstance(),
            SelfLogic.getInstance(),
            analytics
        )
        // The view model is scoped to the activity, so other users of the same activity share one
        // instance. With no activity attached, sharedViewModel stays as it was and the method may
        // return below.
        activity?.let {
            this.sharedViewModel = ViewModelProvider(it, factory).get(CommentBottomSheetSharedViewModel::class.java)
        }
        val sharedViewModel = this.sharedViewModel ?: return

        // These observers use the activity as owner, matching the scope of the view model, not
        // this fragment's view lifecycle.
        sharedViewModel.shouldSetNeedToFollow.observe(requireActivity()) { followed ->
            liveMovieAdapter.setNeedToFollow(followed)
        }
        sharedViewModel.onSuccessForceFollowBeforeReadingBody.observe(requireActivity()) {
            // The adapter is touched only while isCreated holds, since this activity-owned
            // observer can fire outside that state.
            if (isCreated) {
                liveMovieAdapter.setNeedToFollow(false)
            }
        }
        sharedViewModel.shouldStartLiveMovieByCommunityComment.observe(requireActivity()) {
            // The pair's first element is converted to Int and passed as the second argument; its
            // second element goes first.
            openLiveMoveActivityByCommunityNews(it.second, it.first.toInt())
        }
        sharedViewModel.shouldStartLiveMovieByDefaultComment.observe(requireActivity()) {
            LiveMovieActivity.start(requireActivity(), model, ScreenNameType.MOVIE_VIEW)
        }
        sharedViewModel.shouldShowLiveComment.observe(requireActivity()) {
            if (it) {
                showLiveComment()
                // This is logged on top of the MovieViewTapLiveCommentButton that showLiveComment
                // already sends, so one tap here produces two log events.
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

    private fun initCommentModalUIComponents() {
        when (getMoviePickCommentBottomSheetViewDisplayMode()) {
            MoviePickCommentBottomSheetView.DisplayMode.COMMENT -> {
                // The view model must be built first, because initCommentBottomSheet returns
                // without doing anything while sharedViewModel is null. If news is null, COMMENT
                // mode therefore leaves the sheet untouched.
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

    private fun initLiveMovieSharedViewModel() {
        val liveMovieSharedViewModel = this.liveMovieSharedViewModel
        liveMovieSharedViewModel.shouldHandleEnterPIP.observe(viewLifecycleOwner) {
            if (it) {
                // Registered only while in picture-in-picture. The matching unregister happens in
                // the exit-PIP observer below.
                requireActivity().registerReceiver(
                    pipActionReceiver,
                    IntentFilter("media_control")
                )
            }
        }
        liveMovieSharedViewModel.shouldHandleExitPIP.observe(viewLifecycleOwner) {
            if (it) {
                // Unregistering a receiver that was never registered throws
                // IllegalArgumentException. This relies on an enter-PIP event having come before
                // the exit event.
                requireActivity().unregisterReceiver(pipActionReceiver)
                // The controller is brought back only when playback is paused. The comment sheet
                // is shown either way.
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
        // Called after every observer is attached, so any event it triggers is seen by them.
        liveMovieSharedViewModel.initAutoPlay(requireContext())
    }

    private fun initCommentBottomSheet() {
        val sharedViewModel = this.sharedViewModel ?: return

        binding.moviePickCommentBottomSheet.apply {
            // 初期表示
            changeVisibility(MoviePickCommentBottomSheetView.DisplayMode.COMMENT)

            // forbiddenReason is passed twice: first from news, then from the fragment field. Both
            // values go to the same builder method.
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

            // Header contents are filled only for regular movies, not ad movies or brand series.
            // The other modes always fill them.
            if (!isAdMovieOrBrandSeries) {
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
     * Enterprise movies are checked first. A picked enterprise movie always gets COMMENT, before
     * any community setting is looked at. Otherwise the sheet is hidden unless communities exist
     * and community submit is enabled.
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

    private fun showLiveComment() {
        // The comment sheet is hidden before the other sheet is collapsed, so the live comment
        // view is not covered by both.
        hideCommentBottomSheet()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        MellaTroApplication.getInstance().analytics.sendLog(
            MovieViewTapLiveCommentButton(model.id)
        )
    }
}
