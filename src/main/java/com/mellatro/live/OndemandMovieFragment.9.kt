package com.mellatro.live

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.movieSeries.repository.MovieSeriesRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.extensions.hasPIPPermission
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.extensions.visible
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.tracking.action.impl.MovieViewTapProgram
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.ui.video.TranslucentActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModel
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModelFactory
import com.mellatro.view.widget.MoviePickCommentBottomSheetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    @Inject
    lateinit var analytics: Analytics

    /**
     * This is -1 until something assigns it, and startPremiumPlanActivity forwards it unchanged.
     */
    private var freeViewableTime: Long = -1

    private lateinit var model: PickedLiveMovieModel
    private lateinit var newsArguments: NewsArguments

    private var moviePickSharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null
    private var news: PickedNewsModel? = null

    private fun startPremiumPlanActivity() {
        val subscribeParams = SubscribeParams.builder()
                .from(SubscribeParams.FROM.ONDEMAND_MOVIE)
                .live(liveMovieId)
                .build()

        MainViewLogic.getInstance().setPendingSchemeForPaid(subscribeParams.pendingUri)
        // Both values are stored before the plan screen opens, so the pending URI and this live
        // room are already recorded when it starts.
        MainViewLogic.getInstance().setLiveRoomForShowingAfterLogin(liveMovieId, freeViewableTime)

        PremiumPlanActivity.start(requireActivity() as Activity, subscribeParams)

    }

    private fun initContextMenuViewModel() {
        contextMenuViewModel.apply {
            updateShareUrlAction.observe(requireActivity(), { handleUrlShare() })
            updateDeleteNewsAction.observe(requireActivity(), { handleDeleteNews(requireActivity() as Activity) })
        }
    }

    private fun initMoviePickViewModel() {
        val factory = MoviePickCommentBottomSheetSharedViewModelFactory(NewsRepositoryImpl(), MovieSeriesRepositoryImpl())
        // The ViewModel is scoped to the activity, so fragments in the same activity share one
        // instance. With no activity attached it stays null and nothing below is wired.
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

            // News is fetched only for a picked movie whose news has not yet been loaded. The
            // observer below fills news, so a later call skips the request.
            if (model.isMoviePicked && news == null) {
                moviePickSharedViewModel.getNewsAndRequestRefreshCommentBottomSheet(model.newsId)
            }
            // newsArguments is lateinit and is assigned here. The two init calls then run after
            // news and newsArguments are both set.
            moviePickSharedViewModel.shouldRefreshCommentBottomSheet
                .observe(requireActivity(), { (pickedNewsModel, argument) ->
                    news = pickedNewsModel
                    newsArguments = argument
                    initCommentModalViewModel()
                    initCommentBottomSheet()
                })

            moviePickSharedViewModel.shouldStartProgramBottomSheet
                .observe(requireActivity(), { dto ->
                    val onlyAudio = dto.onlyAudio
                    val programDto = ProgramDto.of(dto)
                    // onlyAudio is read from dto and passed separately from the converted
                    // ProgramDto.
                    TranslucentActivity.start(requireActivity() as AppCompatActivity, programDto, onlyAudio)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        MovieViewTapProgram(model.id, programDto.id)
                    )
                })

            moviePickSharedViewModel.shouldShowLiveComment
                .observe(requireActivity(), { onShouldShowLiveComment(it) })

            // This one is tied to the fragment's view lifecycle, so it stops delivering once the
            // view is destroyed.
            moviePickSharedViewModel.shouldShowShareToCommunityBottomSheet
                .observe(viewLifecycleOwner, { onShouldShowShareToCommunity(it) })
        }
    }

    private fun changeToDefaultScreen() {
        // This returns early before any binding access when the fragment is not created.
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
            // In default mode the controller background starts below the toolbar. Full screen sets
            // this margin to 0.
            this.topMargin = toolBarHeight.toInt()
        }.let { params ->
            binding.controllerBg.layoutParams = params
        }

        binding.seekContainer.layoutParams = (binding.seekContainer.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // This undoes the bottom-centre gravity and 24dp margin that full screen applies.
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

    private fun changeToFullScreen() {
        if (isCreated.not()) return

        hideSystemUi()

        setUpMediaRouteButton(binding.mediaRouteButtonLand)

        // bottom sheetを閉じる
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Beyond hiding the bottom sheet behaviour, the comment bottom sheet is closed separately.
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

        // In PIP the seek container's layout and visibility are left untouched.
        if (liveMovieSharedViewModel.isOnPIP().not()) {
            // PIPにはseek barは不要
            binding.seekContainer.layoutParams = (binding.seekContainer.layoutParams as CoordinatorLayout.LayoutParams).apply {
                this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                // This converts 24dp with the system display density, e.g. density 3.0 gives 72px.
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

    private fun showSystemUi() {
        if (isCreated.not()) return
        val activity = requireActivity()
        // The three flags are cleared by AND-ing with their inverses, which keeps every other
        // visibility flag as it was.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
                .and(View.SYSTEM_UI_FLAG_FULLSCREEN.inv())
                .and(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv())
    }

    private fun hideSystemUi() {
        if (isCreated.not()) return
        val activity = requireActivity()
        // The flags are OR-ed in, so existing flags survive. IMMERSIVE_STICKY lets a swipe show
        // the bars temporarily without leaving immersive mode.
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun showPlayerMenu(isDefaultScreen: Boolean) {
        // Seek bar visibility follows showSeekBar in both screen modes, unless casting hides it
        // below.
        binding.seekBar.visible(showSeekBar)

        binding.movieMenu.visible(isDefaultScreen)
        binding.footerMenu.visible(isDefaultScreen)
        binding.footerMenuLand.visible(isDefaultScreen.not())
        binding.mute.visible(isDefaultScreen)
        binding.footerMenuMuteLand.visible(isDefaultScreen.not())
        binding.title.visible(isDefaultScreen.not())

        (binding.headerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The margin is 16dp in default mode and 24dp in full screen, e.g. 32px or 48px at
            // density 2.0. The right margin mirrors the left.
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

        val hasPIPPermission = this.requireContext().hasPIPPermission()
        // Each PIP button shows only with PIP permission and only in its own screen mode.
        binding.pip.visible(hasPIPPermission && isDefaultScreen)

        binding.pipLand.visible(hasPIPPermission && isDefaultScreen.not())

        // Cast接続中はMute/SeekBar/一部のfooterメニューを非表示
        if (parentActLazy.isCastConnected()) {
            // This runs after the mode-based calls above, so it overrides them while a cast is
            // connected.
            binding.mute.visible(false)
            binding.footerMenuMuteLand.visible(false, false)
            binding.seekBar.visible(false)
            binding.footerMenuHideOnCast.visible(false)
            binding.footerMenuHideOnCastLand.visible(false)
        }
    }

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

}
