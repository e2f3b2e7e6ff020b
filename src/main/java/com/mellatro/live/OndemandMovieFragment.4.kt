package com.mellatro.live

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.Screen
import com.mellatro.tracking.action.impl.MovieViewTapDownloadButton
import com.mellatro.tracking.action.impl.MovieViewTapRelationEpisode
import com.mellatro.tracking.action.impl.MovieViewTapRelationEpisodeDownloadButton
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener
import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.util.DisplayUtils
import com.mellatro.util.Preferences
import com.mellatro.util.ViewUtils
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View, CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    @Inject
    lateinit var analytics: Analytics

    private lateinit var model: PickedLiveMovieModel
    private var news: PickedNewsModel? = null
    private var forbiddenReason: ForbiddenReasonType? = null
    private var displayHeight = 0
    private lateinit var viewModel: OndemandMovieViewModel
    private lateinit var liveMovieAdapter: LiveMovieAdapter
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var moviePickSharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null
    private lateinit var inputMethodManager: InputMethodManager
    private var type: OneFeedFragment.ContentType? = null
    private var videoAd: FeedAdModel? = null
    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    private var freeViewableTime: Long = 0
    private val archivedMovieIdList = arrayListOf<Int>()

    override fun initUIComponents() {
        // Orientation is taken from the activity's requested orientation, not the current
        // configuration, so only an explicit landscape request counts as landscape here.
        val isLandscape = requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The movie pick comment sheet is visible only while the one-feed preference is on;
        // otherwise it takes no space.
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

        // Playback starts only with positive free viewing time; zero or a negative value shows the
        // navigation instead, with that value passed through.
        if (freeViewableTime > 0) {
            startExoPlayer()
        } else {
            showNavi(freeViewableTime)
        }

        // The comment bottom sheet starts hidden and locked; it is opened through onClickComment.
        getBottomSheetBehavior().apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            isLocked = true
        }

        // Enterprise movies show only the delete button, and only for news the user may delete;
        // with no news, shareDeleteWrap visibility is left as it is. Other movies show share and
        // never delete.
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
                // The flag is set before either share path runs, so both see the dialog as
                // showing.
                getLiveMovieSharedViewModel().isDialogShowing = true
                if (news != null) {
                    handleShareClick()
                } else {
                    handleUrlShare()
                }
            }
        }
        // Does nothing when news is null.
        binding.videoHeaderDelete.setOnClickListener {
            news?.let { viewModel.deleteNews(it) }
        }
        binding.videoHeaderClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Committed synchronously so the comment fragment exists before the rest of setup runs;
        // state loss is accepted if state was already saved.
        childFragmentManager.beginTransaction()
                .add(R.id.comment_fragment, LiveMovieCommentFragment.newInstance(model, LiveRoomStatusType.ON_DEMAND))
                .commitNowAllowingStateLoss()

        // videoParent has no width until the first layout pass, so the background height is set
        // afterwards, making it square.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.videoParent) {
            binding.wrapperCommentBackground.apply {
                layoutParams.height = binding.videoParent.width
                requestLayout()
            }
        }

        // The seek container margin is adjusted only in portrait.
        if (!isLandscape) setSeekContainerMargin()

        binding.imageCommentClose.setOnClickListener {
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.liveRecycler.layoutManager = LinearLayoutManager(requireContext())
        liveMovieAdapter = LiveMovieAdapter.newInstance(
                requireContext(),
                liveMoviePickActionHandler = object : LiveMovieAdapter.LiveMovieAdapterListener {
                    override fun onClickProgram(movieSeriesId: Int) {
                        moviePickSharedViewModel?.getProgramAndRequestStartProgramBottomSheet(movieSeriesId, model.id)
                    }

                    override fun onClickDownloadArchive(archivedLiveMovieModel: ArchivedLiveMovieModel) {
                        viewModel.clickDownload(archivedLiveMovieModel)
                        // indexOf is zero-based, so the logged order is one-based: list [10, 20,
                        // 30] and id 20 give 2. An id not in the list gives -1 + 1 = 0.
                        val movieOrder = archivedMovieIdList.indexOf(archivedLiveMovieModel.liveMovieId) + 1
                        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapRelationEpisodeDownloadButton(model.id, archivedLiveMovieModel.liveMovieId, movieOrder))
                    }

                    override fun onClickArchivedMovie(archivedLiveMovieModel: ArchivedLiveMovieModel) {
                        LiveMovieLogic.get(archivedLiveMovieModel.liveMovieId, SimpleLogicListener(this)
                                .success(ClickArchivedMovieCallback(this@OndemandMovieFragment))
                        )
                        val movieOrder = archivedMovieIdList.indexOf(archivedLiveMovieModel.liveMovieId) + 1
                        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapRelationEpisode(model.id, archivedLiveMovieModel.liveMovieId, movieOrder))
                    }

                    override fun onClickDownloadMovieRow(downloadLiveMovieModel: DownloadLiveMovieModel) {
                        LiveMovieLogic.get(downloadLiveMovieModel.liveMovieId, SimpleLogicListener(this)
                                .success(ClickDownloadMovieRowCallBack(this@OndemandMovieFragment))
                        )
                    }

                    override fun onShowProgressFooter() {
                        getArchivedMovies()
                    }

                    override fun onClickDownload() {
                        viewModel.clickDownload(model)
                        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapDownloadButton(model.id))
                    }

                    override fun onClickShare() {
                        getLiveMovieSharedViewModel().isDialogShowing = true
                        if (news != null) {
                            handleShareClick()
                        } else {
                            handleUrlShare()
                        }
                    }

                    // The live comments are shown even when the sheet below is not toggled.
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
                        ConfirmDeleteDownloadedMovieDialogFragment.show(this@OndemandMovieFragment, 2, downloadLiveMovieModel.liveMovieId, parentFragmentManager)
                    }
                },
                genericMoviePickActionHandler = object : GenericMoviePickSummaryListener {
                    override fun onClickReadMore(ctaUrl: String) {
                        sharedViewModel?.let {
                            val convertedCtaUrl = it.convertCtaUrl(ctaUrl)
                            it.sendOpenWebPageByCtaLog(Screen.MOVIE_VIEW.name)
                            val clickReadMore = it.handleReadMoreCtaUrl(convertedCtaUrl)
                            pauseExoPlayer()
                            // The player is paused in both cases; the web page opens only when the
                            // shared view model did not handle the URL itself.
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
        // Archived movies are requested now only when the shared view model asks for it; otherwise
        // the footer's onShowProgressFooter triggers the request.
        if (getLiveMovieSharedViewModel().shouldGetArchivedMovieForFirst) getArchivedMovies()

        // Without news the list is built from the movie alone. The program section appears only
        // when movieSeries is set, and the footer stays last so reaching it loads more.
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
                // For ad movies the list is filled only once isCreated is true; before that it
                // stays empty.
                if (isCreated) {
                    // No forbidden reason is treated as NONE.
                    val disablePickButton = forbiddenReason ?: ForbiddenReasonType.NONE
                    val callToAction = videoAd?.callToAction
                    // news is a mutable property, so it is read into a local here. If it is null,
                    // this returns from initUIComponents and all setup below is skipped.
                    val news = news ?: return
                    liveMovieAdapter.initListWhenAdMoviePick(news, model, downloadedMovieModel, callToAction, disablePickButton)
                }
            } else {
                // news was non-null at the check above; the assertion throws if it has been
                // cleared since.
                liveMovieAdapter.initListWhenMoviePick(news!!, model, downloadedMovieModel)
            }
        }

        displayHeight = DisplayUtils.getDisplaySize(context).y
        setUpMediaRouteButton(binding.mediaRouteButton)
        // Casting is enabled only for paid users, on both the portrait and landscape buttons.
        binding.mediaRouteButton.setCastEnable(UserLogic.getInstance().isPaidUser)
        binding.mediaRouteButton.setOnClickOverrideCastButton(this)
        // 横画面
        binding.mediaRouteButtonLand.setCastEnable(UserLogic.getInstance().isPaidUser)
        binding.mediaRouteButtonLand.setOnClickOverrideCastButton(this)

        binding.liveRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with zero deltas after a layout, so these
                // calls are ignored.
                if (dx == 0 && dy == 0) {
                    return
                }

                // Only scrolls of more than 20 pixels in one callback move the sheet: down hides
                // it, up collapses it. Smaller movements leave it as it is.
                if (dy > 20) {
                    hideCommentBottomSheet()
                } else if (dy < -20) {
                    binding.moviePickCommentBottomSheet.collapsed()
                }
            }
        })

        // Full screen is applied last, after all views and listeners are set up.
        if (isLandscape) {
            changeToFullScreen()
        }
    }
}
