/*
 * Shows a digest movie that either autoplays muted or falls back to a poster image with a play
 * button, depending on whether a movie URL exists and whether NetworkUtils allows autoplay.
 * setVideoSource picks the mode and records movieUrl. The scroll-pause callback later uses
 * movieUrl as the key when saving the playback position into FeedDigestMovieTimeCache, so a later
 * setVideoSource for the same URL resumes from there. Play and pause events from ExoVideoView are
 * passed to onPlayListener and onPauseListener, and taps on the play text only notify
 * onClickPlayListener.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ToggleButton

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.FeedDigestMovieTimeCache
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.NetworkUtils
import com.mellatro.view.widget.image.KeepAspectRatioImageView

/**
 * 動画再生可能なレイアウト.
 */
class DigestVideoView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onPlayListener: (() -> Unit)? = null
    var onPauseListener: (() -> Unit)? = null
    /**
     * Only tapping the play text fires this; the view itself does not start playback on that tap.
     */
    var onClickPlayListener: (() -> Unit)? = null

    /**
     * Key into FeedDigestMovieTimeCache, set by setVideoSource and reset to empty when the source
     * has no movie.
     */
    private var movieUrl: String = ""

    private val video: ExoVideoView
    private val poster: KeepAspectRatioImageView
    private val toggleMute: ToggleButton
    private val play: TextView
    private val controllerPanel: View

    init {
        val binding = LayoutInflater.from(context).inflate(R.layout.view_digest_video, this)

        video = binding.findViewById(R.id.video)
        video.setScrollEventCallback(object: ExoVideoView.VideoControlCallbackByScrollEvent {
            override fun onPlayWithScroll() {}

            override fun onPauseWithScroll() {
                // Saving the position when scrolling pauses the video lets setVideoSource seek
                // back to it.
                FeedDigestMovieTimeCache.put(movieUrl, video.currentPosition)
            }
        })
        poster = binding.findViewById(R.id.poster)
        controllerPanel = binding.findViewById(R.id.controllerPanel)
        toggleMute = binding.findViewById(R.id.toggleMute)
        play = binding.findViewById(R.id.play)

        initViews()
    }

    private fun initViews() {
        play.setOnClickListener {
            onClickPlayListener?.invoke()
        }

        // Checked means muted, and setVideoSource checks it right after muting so the button and
        // the audio agree.
        toggleMute.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) video.mute() else video.unmute()
        }

        video.setVideoListener(object : OnVideoListenerSupport() {
            override fun onVideoPlay(videoView: ExoVideoView) {
                onPlayListener?.invoke()
            }
            override fun onVideoPause(videoView: ExoVideoView) {
                onPauseListener?.invoke()
            }
        })
    }

    fun setVideoSource(source: DigestVideoSource) {
        movieUrl = source.digestMovie ?: ""

        // Autoplay needs both a non-empty URL and NetworkUtils approval, so a null digestMovie
        // always takes the poster branch.
        if (movieUrl.isNotEmpty() && NetworkUtils.canAutoPlayMovie(context)) {
            // 動画を再生する場合
            poster.gone()
            play.gone()

            video.setMovieUrl(movieUrl, true)
            video.mute() // MEMO 動画再生時は消音

            // 開始位置復元
            video.seekTo(FeedDigestMovieTimeCache.get(movieUrl))

            toggleMute.show()
            toggleMute.isChecked = true // MEMO 自動再生時は消音にしておきたい

        } else {
            // 動画再生しない場合
            poster.show()
            poster.clear()
            poster.bindImageUrl(source.poster)
            Logger.d("Glide4対応")
            play.show()

            toggleMute.gone() // 再生しない時は消音ボタンを隠す
        }
    }

    /**
     * 見えなくなった際は動画を停止する.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // 自画面が見えなくなった際にストップ
        if (visibility==View.INVISIBLE) {
            video.pause()
        }
    }
}
