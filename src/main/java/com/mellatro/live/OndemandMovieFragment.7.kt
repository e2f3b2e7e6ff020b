package com.mellatro.live

import android.net.Uri
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.common.Logger
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.logic.OndemandTrackingLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.VideoProgressType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.PlayVideo
import com.mellatro.tracking.action.impl.PlayVideo25
import com.mellatro.tracking.action.impl.PlayVideo50
import com.mellatro.tracking.action.impl.PlayVideo75
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.legacy.CalcAdSendLogTime
import com.mellatro.ui.live.OndemandMovieContract
import com.mellatro.ui.live.OndemandMovieViewModel
import com.mellatro.ui.live.PlayLog
import com.mellatro.util.Preferences
import com.mellatro.util.SimpleTimer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.math.floor

@AndroidEntryPoint
class OndemandMovieFragment : Hilt_OndemandMovieFragment(), PlayerInfo, OndemandMovieContract.View,
    CustomMediaRouteButton.OnClickOverrideCastButton,
    DialogFragment.CallBack {

    @Inject
    lateinit var analytics: Analytics

    private lateinit var model: PickedLiveMovieModel
    private var news: PickedNewsModel? = null
    private var from: ScreenNameType? = null
    private lateinit var viewModel: OndemandMovieViewModel
    private lateinit var ondemandTrackingLogic: OndemandTrackingLogic

    private var videoAd: FeedAdModel? = null
    private var adSendLogTimeList: List<Int> = emptyList()

    private var downloadedMovieModel: DownloadLiveMovieModel? = null
    private var initSeekToMs: Long = 0

    private val timer: SimpleTimer = SimpleTimer()

    var pauseVideoByUserAction: Boolean = false
    var freeViewableTime: Long = 0

    //background再生からresumeされた場合
    var isAudioServiceIsRunning: Boolean = false

    private fun resumeExoPlayer() {
        // While casting, the local player is left untouched.
        if (parentActLazy.isCastConnected()) return

        val context = requireContext()
        if (liveMovieSharedViewModel.shouldNotifyOnPlayback(context) &&
            !liveMovieSharedViewModel.isCheckedNotifyOnPlayback()) {
            // 再生しようとするタイミングでモバイル通信の確認ダイアログを表示する
            showPlaybackOnMobileConfirmationDialog()
        } else {
            pauseVideoByUserAction = false

            if (binding.video.isInitialized()) {
                if (isAudioServiceIsRunning) {
                    // When coming back from background audio, seek to the saved time instead of
                    // calling play(). The map is cleared and the flag reset, so this happens only
                    // once.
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
            // Playback is reported to tracking only inside the viewable range, with the position
            // in seconds.
            if (isViewable(current)) ondemandTrackingLogic.resumePlayer(current / 1000)
        }
    }

    private fun seekToVideo(seekTime: Long) {
        binding.video.seekTo(seekTime)
        // A seek also resumes playback.
        binding.video.play()
    }

    private fun stopExoPlayer() {
        // The timer is stopped before release so no tick reads a released player.
        stopOneSecTimer()
        binding.video.release()
    }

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
                // Audio-only series give the seek bar a fixed placeholder URI instead of the media
                // URI.
                binding.seekBar.setHlsUri("http://localhost")
            } else if (it.isLegacyResource()) {
                binding.seekBar.setHlsUri(Uri.fromFile(File(it.filePath)).toString())
            } else {
                binding.seekBar.setHlsUri(it.url)
            }
        }
            ?: run {
                // The second argument is true only when not casting and no mobile-data
                // confirmation is required.
                binding.video.setMovieUrl(
                    getMovieUri(quality),
                    !parentActLazy.isCastConnected() && !liveMovieSharedViewModel.shouldNotifyOnPlayback(requireContext())
                )
                if (model.movieSeries?.onlyAudio == true) {
                    binding.seekBar.setHlsUri("http://localhost")
                } else {
                    binding.seekBar.setHlsUri(thumbnailUri)
                }
            }
        //setPlayBackRate
        binding.video.switchPlayBackRate(rate)

        // Old images are cleared before rebinding so a previous movie's image does not linger.
        binding.thumbnail.clear()
        binding.audioThumbnail.clear()

        if (model.movieSeries?.onlyAudio == true) {
            BindingConversions.bindImageUrl(
                binding.thumbnail,
                model.imageUrl.orEmpty(),
                priority = Priority.HIGH,
                blurRadius = 2,
                blurSampling = 100
            )
            // The blurred background is dimmed to half so the cover image above it stands out.
            binding.thumbnail.alpha = 0.5f
            BindingConversions.bindImageUrl(
                binding.audioThumbnail,
                model.coverImageUrl.orEmpty()
            )
            Logger.v("画像表示")
        } else {
            // For non-audio series, the thumbnail is shown only for sound-only quality and hidden
            // otherwise.
            binding.audioThumbnail.gone()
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
        // A time saved in VideoPlayTimeMap wins over initSeekToMs. The map is cleared after use so
        // a later start does not jump back to it.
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
        // Progress is sent only for ad movie picks.
        if (!isAdMoviePick) return

        videoAd?.let { movie ->
            val currentPosition = binding.video.currentPosition

            // Duration is rounded up to whole seconds and position is truncated. For example,
            // 10,500 ms gives 11 s, and a 0.25 multiplier then marks second 2.
            val duration = Math.ceil(binding.video.duration.toDouble() / 1000).toInt()
            val sec = (currentPosition / 1000).toInt()
            // The checks are an else-if chain, so only the first matching mark is sent when two
            // marks fall on the same second. For example, in a 4 s ad the 25% mark also lands on
            // second 1.
            if (sec == 1) {
                viewModel.sendAdVideoProgress0(movie.adInfo)
            } else if (sec == floor(duration * VideoProgressType.PROGRESS_25.getMultiplier())
                    .toInt()
            ) {
                viewModel.sendAdVideoProgress25(
                    movie.adInfo,
                    floor(duration * VideoProgressType.PROGRESS_25.getMultiplier()).toInt()
                )
            } else if (sec == floor(duration * VideoProgressType.PROGRESS_50.getMultiplier())
                    .toInt()
            ) {
                viewModel.sendAdVideoProgress50(
                    movie.adInfo,
                    floor(duration * VideoProgressType.PROGRESS_50.getMultiplier()).toInt()
                )
            } else if (sec == floor(duration * VideoProgressType.PROGRESS_75.getMultiplier())
                    .toInt()
            ) {
                viewModel.sendAdVideoProgress75(
                    movie.adInfo,
                    floor(duration * VideoProgressType.PROGRESS_75.getMultiplier()).toInt()
                )
            }
        }
    }

    private fun startOneSecTimer() {
        // This guard keeps a second timer from starting.
        if (timer.isRunning()) return
        timer.startTimer(1000) {
            // Ticks that arrive after the view is gone are ignored.
            if (!isCreated) return@startTimer
            updateSeek()
            updatePremiumNavi() //有料タイム以降の操作状態への制御変更
            extractCurrentTelops()

            (childFragmentManager.findFragmentById(R.id.comment_fragment) as? LiveMovieCommentFragment)
                ?.let { f ->
                    val (isCastMovie, _) = isCastThisMovie()
                    // Comment messages follow the cast position while this movie is on the cast
                    // device, and the local player otherwise.
                    val currentPos: Long =
                        if (parentActLazy.isCastConnected() && isCastMovie) {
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
        // Nothing here runs while paused, so progress logs and the pending start seek wait for
        // playback.
        if (!isMoviePlaying) return

        val duration = binding.video.duration
        // The first playing tick re-applies the start offset and then zeroes it, so it is applied
        // once more after startExoPlayer and never again.
        if (initSeekToMs > 0) {
            binding.video.seekTo(initSeekToMs)
            initSeekToMs = 0
        }

        ondemandTrackingLogic.updateSeek(duration / 1000)

        val position = binding.video.currentPosition
        if (isAdMovieOrBrandSeries) {
            //広告シークをコントロール
            val durationSeconds = (binding.video.duration / 1000).toInt()

            // The send-time list is built once. An empty list means it has not been computed yet,
            // and it waits until the duration is known (> 0).
            if (adSendLogTimeList.isEmpty() && duration > 0 && isAdMoviePick) {
                adSendLogTimeList = CalcAdSendLogTime().getSendTimeList(durationSeconds)
            }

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

        val currentSec = (position / 1000).toInt()
        //再生時間送信
        if (currentSec == PlayLog.PLAY_VIDEO.getTime()) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        } else if (currentSec == PlayLog.PLAY_VIDEO_25.getTime()) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo25(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        } else if (currentSec == PlayLog.PLAY_VIDEO_50.getTime()) {
            MellaTroApplication.getInstance().analytics.sendLog(
                PlayVideo50(
                    liveMovieId,
                    news?.news,
                    from?.name ?: ScreenNameType.OTHER.name
                )
            )
        } else if (currentSec == PlayLog.PLAY_VIDEO_75.getTime()) {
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
        val position = binding.video.currentPosition
        val duration = binding.video.duration

        val currentSec = (position / 1000).toInt()
        val screenName = from?.name

        if (currentSec == 1) viewModel.sendVideoProgress0(
            liveMovieId,
            news?.news,
            screenName ?: ScreenNameType.OTHER.name
        ) else if (currentSec == (duration * VideoProgressType.PROGRESS_25.getMultiplier() / 1000).toInt()) {
            viewModel.sendVideoProgress25(
                liveMovieId,
                news?.news,
                screenName ?: ScreenNameType.OTHER.name
            )
        } else if (currentSec == (duration * VideoProgressType.PROGRESS_50.getMultiplier() / 1000).toInt()) {
            viewModel.sendVideoProgress50(
                liveMovieId,
                news?.news,
                screenName ?: ScreenNameType.OTHER.name
            )
        } else if (currentSec == (duration * VideoProgressType.PROGRESS_75.getMultiplier() / 1000).toInt()) {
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
        val position = binding.video.currentPosition
        if (isViewable(position)) {
            hideNavi(position)
        } else {
            // Past the free time, navigation is locked at freeViewableTime.
            showNavi(freeViewableTime) //無料タイム以降の場合は全ての操作性をロック
        }
    }

}
