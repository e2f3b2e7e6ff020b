package com.mellatro.live

import android.os.Build
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.event.live.LiveCommentRefreshEvent
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.extensions.visible
import com.mellatro.live.view.OndemandSeekBar
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.OndemandTrackingLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.ChangeMoviePosition
import com.mellatro.tracking.action.impl.CompleteVideo
import com.mellatro.tracking.action.impl.MovieViewTapPipButton
import com.mellatro.tracking.action.impl.StartVideo
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.view.widget.ExoVideoView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class OndemandMovieFragment : HiltBaseValidationFragment(), PlayerInfo, OndemandMovieContract.View, CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {
    @Inject lateinit var analytics: Analytics

    private lateinit var viewModel: OndemandMovieViewModel
    private lateinit var ondemandTrackingLogic: OndemandTrackingLogic

    private lateinit var model: PickedLiveMovieModel
    private var news: PickedNewsModel? = null
    private var type: OneFeedFragment.ContentType? = null
    private var uniqueId: String? = null
    private var videoAd: FeedAdModel? = null

    private var movieProgress = 0f
    private var seriesId: Int = 0

    private var elapsedTime = 0L
    private val isAfterVersionO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    // Seek
    private var isSeekPreviewShown = false

    // Controller
    private var isControllerShown = false

    private var from: ScreenNameType? = null

    private var adSendLogTimeList: List<Int>? = null
    private var isCompleted = false

    private fun initSeekBar() {
        if (!showSeekBar) {
            binding.onDemandCenterControllerLayout.gone()
            binding.seekBar.hide()
            binding.adSeekBar.show()
            binding.adMovieReplay.show()
            binding.adMovieReplay.setOnClickListener {
                // A tap while the controller is hidden only reveals it, and replay needs a second
                // tap.
                if (!isControllerShown) {
                    toggleController()
                    return@setOnClickListener
                }
                // 広告リプレイ
                val uniqueId = uniqueId ?: return@setOnClickListener
                // Replay resets handled ad times, stored progress, elapsed time and the completion
                // flag, so this play is counted again from zero.
                MellaTroApplication.getInstance().getAdLogSendManagementLogic(type).removeHandledAdTimeList(uniqueId)
                viewModel.clearVideoProgress()
                adSendLogTimeList = listOf()
                elapsedTime = 0L
                isCompleted = false

                delayHideController()
                binding.video.seekTo(0)
                // Replay starts from 0 whether the video was paused or had finished.
                if (!binding.video.isPlaying) {
                    binding.video.play()
                }
                startOneSecTimer()
            }
        } else {
            // Playback stays paused while the thumb is dragged and resumes when it is released.
            binding.seekBar.setOnStartTrackingTouch {
                pauseExoPlayer()
            }

            binding.seekBar.setOnUpdateSeekTimeListener {
                updateSeekTime(it)
            }

            binding.seekBar.setOnStopTrackingTouch {
                // Seeks first so the progress, the log and the comment refresh all use the new
                // position; the log is in truncated seconds, so 90500 ms gives 90.
                binding.video.seekTo(it)
                sendProgressIfNeeded()
                analytics.sendLog(ChangeMoviePosition(liveMovieId,
                    TimeUnit.MILLISECONDS.toSeconds(it),
                    UserLogic.getInstance().isPaidUser,
                    UserLogic.getInstance().isTemporary
                ))
                resumeExoPlayer()
                BusHolder.getBus().post(LiveCommentRefreshEvent(binding.video.currentPosition))
            }
            binding.seekBar.setOnSeekBarStateListener { state ->
                liveMovieSharedViewModel.setPreviewState(state)
                // The controller stays up during the preview; the hide and progress timers restart
                // only while resumed.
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
        // Both branches refresh comments to the current position.
        BusHolder.getBus().post(LiveCommentRefreshEvent(binding.video.currentPosition))
    }

    private fun onClickPip() {
        MellaTroApplication.getInstance().analytics.sendLog(MovieViewTapPipButton(liveMovieId))
        if (UserLogic.getInstance().isPaidUser) {
            // PiPMode Android Oのみ
            if (isAfterVersionO) {
                this.minimize()
            }
        } else {
            // Users who are not paid are sent to the premium guide instead of PiP.
            showPremiumNaviByBackGroundOrPIP()
        }


    }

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

    internal fun replaceMovie(movieId: Int) {
        // The current video is paused while the new model loads.
        if (binding.video.isPlaying) {
            binding.video.pause()
        }
        binding.progress.visible(true)
        LiveMovieLogic.get(movieId, SimpleLogicListener(this)
                .success {
                    viewModel.getReplacedPickModel(it as PickedLiveMovieModel)
                }
                .failure {
                    if (isCreated) {
                        // The view may already be destroyed when the request fails.
                        binding.progress.visible(false)
                    }
                })
    }

    private fun initTelops() {
        getTelops()
    }

    private fun initController() {
        // Both stay hidden until the video is prepared.
        binding.controllerContainer.gone()
        binding.seekContainer.gone()
        binding.controllerBg.setOnClickListener {
            toggleController()}
        binding.playController.setOnClickListener { togglePlayButton() }
        binding.playControllerLand.setOnClickListener { togglePlayButton() }
        binding.castPlayController.setOnClickListener { callback.onCastPlayClick() }
        binding.title.text = model.title
    }

    private fun initVideoListener() {
        binding.video.setVideoListener(object : ExoVideoView.OnVideoListener {
            override fun onVideoPrepared(videoView: ExoVideoView) {
                // Callbacks arriving while the fragment is not resumed leave the UI untouched.
                if (isResumed.not()) return
                // The seek bar is shown only when casting is known to be off.
                if (parentActLazy.isCastConnected == false){
                    binding.seekContainer.show()
                }
                if (liveMovieSharedViewModel.isMute.get() == true) {
                    binding.video.mute()
                }

                showController()
                if (showSeekBar) {
                    // Returning false hands touches back to the seek bar after the loading or idle
                    // states consumed them.
                    binding.seekBar.binding.exoProgress.setOnTouchListener { v, event ->
                        return@setOnTouchListener false
                    }
                    // Restores the saved position once, then clears it so later prepares do not
                    // seek back there again.
                    if (movieProgress > 0f) {
                        binding.video.seekTo(LiveMovieLogic.getOnGoingMoviePosition(movieProgress, binding.video.duration))
                        movieProgress = 0f
                    }
                }

                if (isAfterVersionO) {
                    // While playing, the PiP action offers pause; paused or completed, it offers
                    // play.
                    updatePictureInPictureActions(android.R.drawable.ic_media_pause, labelPause, 2, 2)
                }
            }

            override fun onVideoPlay(videoView: ExoVideoView) {
                // Playback that starts while the fragment is not resumed is neither logged nor
                // timed.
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

            override fun onVideoCompleted(videoView: ExoVideoView) {
                if (isAdMoviePick) {
                    showController()

                    // Rounds the duration up to whole seconds, while the elapsed time below is cut
                    // down, so 15200 ms gives 16 s and an elapsed 15900 ms gives 15 s.
                    val adMovieDurationTime = ceil((binding.video.duration / 1000.toDouble())).toInt()
                    val elapsedTime = (elapsedTime / 1000).toInt()

                    val adInfo = videoAd?.adInfo ?: return

                    // Marks completion only once, and only when the counted elapsed seconds fall
                    // short of the rounded-up duration.
                    if(elapsedTime < adMovieDurationTime && !isCompleted && isAdMoviePick) {
                        isCompleted = true
                    }
                    viewModel.sendAdVideoProgress100(adInfo, adMovieDurationTime)
                }
                stopOneSecTimer()
                updatePlayStatus()
                // After completion the seek bar takes touches again so the user can seek back into
                // the video.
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

    private fun sendProgressIfNeeded() {
        // Skips the report when there is no series or the duration is not known yet.
        if (seriesId > 0 && binding.video.currentPosition >= 0 && binding.video.duration > 0) {
            LibraryLogic.sendMovieProgress(seriesId, model.id, binding.video.currentPosition, binding.video.duration)
        }
    }

    private fun pauseExoPlayer() {
        binding.video.pause()
        // Integer division truncates, so 4999 ms is reported as 4.
        ondemandTrackingLogic.pauseMovie(binding.video.currentPosition / 1000)
    }

}
