package com.mellatro.live

import android.content.Context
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
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.ChangeMovieControl
import com.mellatro.tracking.action.impl.PlayMovieOnBackground
import com.mellatro.tracking.action.impl.ShowOverFreeViewableOverlay
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import com.mellatro.view.animation.ViewAnimation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class OndemandMovieFragment : PresenterFragment(), PlayerInfo, OndemandMovieContract.View, CustomMediaRouteButton.OnClickOverrideCastButton, DialogFragment.CallBack {

    private lateinit var viewModel: OndemandMovieViewModel
    private lateinit var model: PickedLiveMovieModel
    private var telopList: List<LiveTelopDto>? = null
    private var isControllerShown: Boolean = false
    private var isPremiumNaviShown: Boolean = false
    private var isPremiumNaviAnimating: Boolean = false
    private val onceNotifyTimer = SimpleTimer()
    @Inject lateinit var analytics: Analytics
    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    private var isAudioServiceIsRunning: Boolean = false
    private var pauseVideoByUserAction: Boolean = false
    private lateinit var liveStatusDto: LiveStatusDto

    private fun showCommentBottomSheet() {
        // These are no-ops while the fragment is not visible.
        if (!isVisible) return
        getBinding().moviePickCommentBottomSheet.show()
    }

    private fun hideCommentBottomSheet(isGone: Boolean = false) {
        if (!isVisible) return
        // Gone removes the sheet from layout. Otherwise it is only hidden and its pick layout
        // closed.
        if (isGone) {
            getBinding().moviePickCommentBottomSheet.gone()
        } else {
            getBinding().moviePickCommentBottomSheet.hide()
            getBinding().moviePickCommentBottomSheet.hidePickLayout()
        }
    }

    private fun getTelops() {
        LiveMovieLogic.getTelops(
                getLiveMovieId(),
                SimpleValueEventListener(this).changed {
                    telopList = LiveMovieLogic.analyzeTelopList(it)
                }
            )
    }

    private fun extractCurrentTelops() {
        // With no telops loaded yet, the telop views are left exactly as they are.
        if (telopList.isNullOrEmpty()) return
        // The premium navi covers the movie, so telops are hidden while it is shown.
        if (isPremiumNaviShown) {
            // テロップは不要。
            getBinding().telopTop.gone()
            getBinding().telopBottom.gone()
            return
        }

        // 現在放映しているテロップを算出(オンデマンドの場合)
        val currentMovie = getCurrentMovie()
        // room top
        val topDto = telopList?.filter { it.telopType == LiveTelopType.ROOM_TOP }
            ?.firstOrNull { it.startDate <= currentMovie && currentMovie <= it.endDate }
        // Both range ends are inclusive, and the first matching telop wins when ranges overlap. A
        // match with an empty body hides the view like no match.
        if (topDto != null && topDto.telopBody.isNotEmpty()) {
            getBinding().telopTop.show()
            getBinding().telopTop.text = topDto.telopBody
        } else {
            getBinding().telopTop.gone()
        }

        // room bottom
        val bottomDto = telopList?.filter { it.telopType == LiveTelopType.ROOM_BOTTOM }
            ?.firstOrNull { it.startDate <= currentMovie && currentMovie <= it.endDate }
        if (bottomDto != null && bottomDto.telopBody.isNotEmpty()) {
            getBinding().telopBottom.show()
            getBinding().telopBottom.text = bottomDto.telopBody
        } else {
            getBinding().telopBottom.gone()
        }
    }

    private fun setMovieDuration(duration: Long) {
        getLiveMovieSharedViewModel().setMovieDuration(duration)
    }

    private fun updateSeekTime(currentMs: Long) {
        getLiveMovieSharedViewModel().updateSeekTime(currentMs)
    }

    /**
     * 開始時刻を実行時刻とする
     */
    private fun getCurrentMovie(): Long {
        // The telop ranges are absolute times, so the playback position is added to the movie
        // start date, falling back to now when there is none. For example, a start of 10:00:00 and
        // a position of 90000 ms give 10:01:30.
        val baseDate = model.movieStartDate ?: Date()
        return baseDate.time + getBinding().video.currentPosition
    }

    private fun togglePlayButton() {
        // When the controller is hidden, the first tap only reveals it and does not toggle
        // playback.
        if (!isControllerShown) {
            showController()
            return
        }
        if (isMoviePlaying()) {
            analytics.sendLog(
                ChangeMovieControl(getLiveMovieId(), "pause", UserLogic.getInstance().isPaidUser(), UserLogic.getInstance().isTemporary()))
            // Remembered so that leaving the screen after a manual pause does not start background
            // audio.
            pauseVideoByUserAction = true
            pauseExoPlayer()
        } else {
            analytics.sendLog(
                ChangeMovieControl(getLiveMovieId(), "play", UserLogic.getInstance().isPaidUser(), UserLogic.getInstance().isTemporary()))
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

    private fun showController() {
        if (getLiveMovieSharedViewModel().isOnPIP()) {
            return
        }
        if (!isControllerShown && !isPremiumNaviShown) {
            if (getBinding().autoPlayView.isVisible) {
                // 次の動画が再生中の時はコントローラ表示無し
                return
            }
            updatePlayStatus()
            // The flag turns true only when the fade ends, so a tap during the fade runs
            // showController again.
            ViewAnimation.fadeIn(context, getBinding().controllerContainer) {
                isControllerShown = true
            }

            // Cast時のレイアウト切り替え
            if (getParentActLazy().isCastConnected()) {
                // Cast再生中はplay/pause & seekボタンは非表示
                getBinding().onDemandCenterControllerLayout.gone()
                getBinding().tvCastGroup.visible(true)
                val (isCastThisMovie, text) = isCastThisMovie()
                getLiveMovieSharedViewModel().isCastThisMovie.set(isCastThisMovie)
                if (isCastThisMovie) {
                    // この動画がCast中
                    getBinding().castPlayController.gone()
                    getBinding().tvCastDevice.text = text
                } else {
                    // Cast中の動画あり
                    getBinding().tvCastOtherCasting.text = text
                }
            } else {
                if (!showSeekBar) {
                    getBinding().onDemandCenterControllerLayout.gone()
                } else {
                    getBinding().adMovieReplay.gone()
                    getBinding().onDemandCenterControllerLayout.show()
                }
                getBinding().castPlayController.gone()
                getBinding().tvCastGroup.gone()
                getBinding().tvCastOtherCasting.gone()
            }

            // The seek bar is faded separately only in landscape.
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ViewAnimation.fadeIn(context, getBinding().seekContainer) {
                }
            }
            delayHideController()
        }
    }

    private fun delayHideController() {
        // One-shot hide after 4000 ms. The callback can fire after the view is gone, hence the
        // check.
        onceNotifyTimer.startOnceTimer(4000) {
            if (isCreated(this)) {
                hideController()
            }
        }
    }

    fun hideController() {
        // A paused movie keeps its controller on screen, since hiding happens only while playing.
        if (isControllerShown && isMoviePlaying()) {
            ViewAnimation.fadeOut(context, getBinding().controllerContainer) {
                // If the fragment is no longer resumed, the flag stays true and the container
                // stays laid out.
                if (isResumed) {
                    // play pause ボタン 後でhideしたときに非表示
                    isControllerShown = false
                    getBinding().controllerContainer.clearAnimation()
                    getBinding().controllerContainer.gone()
                }
            }
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // seekbar hide
                ViewAnimation.fadeOut(context, getBinding().seekContainer) {
                }
            }
        }
    }

    /**
     * Unlike hideController, this hides whether or not the movie is playing, and it also drops the
     * comment sheet.
     */
    private fun hideControllerWhenPIP() {
        ViewAnimation.fadeOut(context, getBinding().controllerContainer) {
            if (isVisible) {
                // play pause ボタン 後でhideしたときに非表示
                isControllerShown = false
                getBinding().controllerContainer.clearAnimation()
                getBinding().controllerContainer.gone()
            }
        }
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // seekbar hide
            ViewAnimation.fadeOut(context, getBinding().seekContainer) {
            }
        }
        // コメントボタンが出ているときに隠す
        hideCommentBottomSheet(true)
    }

    /**
     * background再生へ移行
     */
    private fun startAudioBackground() {
        if (isCreated(this) && UserLogic.getInstance().isPaidUser() && !pauseVideoByUserAction && !isAudioServiceIsRunning && !getLiveMovieSharedViewModel().isDialogShowing() && Preferences.getNeedBackGroundPlay(requireContext())) {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The running flag stays false here, so a later call can still start the service.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                // 消音してるときはスキップ
                return
            }
            val activity = requireActivity()
            // 再生する位置を覚えておく
            VideoPlayTimeMap.put(model.id, getBinding().video.currentPosition)

            pauseExoPlayer()
            analytics.sendLog(PlayMovieOnBackground(getLiveMovieId(), liveStatusDto.status.name), false)
            // Legacy downloads play from the local file, other downloads from their URL, and a
            // movie that is not downloaded passes null.
            downloadedMovieModel?.let {
                if (it.isLegacyResource) {
                    AudioPlayerService.startAction(activity, model, it.filePath, true, AudioPlayerService.INITIAL_INDEX, true)
                } else {
                    AudioPlayerService.startAction(activity, model, it.url, true)
                }
            } ?: run {
                AudioPlayerService.startAction(activity, model, null, true)
            }
            // Prevents a second service start until the flag is cleared.
            isAudioServiceIsRunning = true
        }
    }

    private fun showPremiumNaviByBackGroundOrPIP() {
        if (isPremiumNaviShown) return
        val manager = requireActivity().supportFragmentManager
        LivePremiumNaviDialogFragment.show(model, manager, LivePremiumNaviDialogFragment.DescriptionType.BACKGROUND)
    }

    private fun showNavi(position: Long) {
        // BizD navigation takes priority over the premium navi.
        if (viewModel.needShowBizDNavigation()) {
            showBizDNavi()
        } else {
            showPremiumNavi(position)
        }
    }

    private fun showPremiumNavi(position: Long) {
        // Pauses before the guards, so the video stops even when the navi is already animating or
        // shown.
        getBinding().video.pause()
        if (isPremiumNaviAnimating) return
        if (isPremiumNaviShown) return
        showSystemUi()
        getBinding().qualitySetting.gone()
        hideController()
        // The position is truncated to whole seconds, so 90500 ms is logged as 90.
        analytics.sendLog(
            ShowOverFreeViewableOverlay(
                getLiveMovieId(),
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
        )
        // A positive position means viewing stopped partway through, which gets the on-demand
        // title.
        val title =
            if (position > 0) R.string.ondemand_premium_title else R.string.premium_title
        getBinding().premiumTitle.text = getText(title)
        // Blocks re-entry during the 800 ms background fade. The shown flag is set only after the
        // later 1000 ms navi fade, about 1.8 s in total.
        isPremiumNaviAnimating = true
        ViewAnimation.fadeIn(context, getBinding().premiumBg, 0L, 800L) {
            isPremiumNaviAnimating = false
            setNaviContentHeight()
            getBinding().premiumNavi.show()
            ViewAnimation.fadeIn(context, getBinding().premiumNavi, 0L, 1000L) {
                isPremiumNaviShown = true
            }
        }
    }
}
