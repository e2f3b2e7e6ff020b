/*
 * Plays a feed video preview muted, or shows a cover image and a viewing container when there is
 * no preview URL or autoplay is not allowed. setVideoSource picks between these two states and
 * restores the playback position from FeedDigestMovieTimeCache. The scroll callback fills that
 * cache when scrolling pauses the video, and movieUrl is the shared cache key. Clicks on the play
 * button, viewing container and controller panel, and play and pause events from the video, are
 * passed out through the public listener properties, which stay null until a caller sets them.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ToggleButton

import com.mellatro.R
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.load
import com.mellatro.extensions.show
import com.mellatro.live.FeedDigestMovieTimeCache
import com.mellatro.util.NetworkUtils
import com.mellatro.view.widget.image.KeepAspectRatioImageView

class VideoProgramDigestVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val video: ExoVideoView
    private val poster: KeepAspectRatioImageView
    private val controllerPanel: View
    private val viewingContainer: View
    private val toggleMute: ToggleButton

    /**
     * This is the cache key for the playback position. It is empty when no preview URL was given.
     */
    private var movieUrl: String = ""

    var onPlayListener: (() -> Unit)? = null
    var onPauseListener: (() -> Unit)? = null
    var onClickPlayListener: (() -> Unit)? = null
    var onViewingPlayListener: (() -> Unit)? = null
    var onMovieContainerListener: (() -> Unit)? = null

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_videoprogram_digest_video, this)
        video = v.findViewById(R.id.video)
        video.setScrollEventCallback(object : ExoVideoView.VideoControlCallbackByScrollEvent {
            override fun onPauseWithScroll() {
                // The position is saved under the current URL, so a later setVideoSource with the
                // same URL seeks back to it.
                FeedDigestMovieTimeCache.put(movieUrl, video.currentPosition)
            }

            override fun onPlayWithScroll() {
            }
        })
        poster = v.findViewById(R.id.poster)
        controllerPanel = v.findViewById(R.id.controllerPanel)
        viewingContainer = v.findViewById(R.id.viewingContainer)
        toggleMute = v.findViewById(R.id.toggleMute)

        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.play).setOnClickListener {
            onClickPlayListener?.invoke()
        }
        viewingContainer.setOnClickListener {
            onViewingPlayListener?.invoke()
        }
        controllerPanel.setOnClickListener {
            onMovieContainerListener?.invoke()
        }
        // Checked means muted.
        toggleMute.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                video.mute()
            } else {
                video.unmute()
            }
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

    fun setVideoSource(previewVideoUrl: String?, coverUrl: String?) {
        // A null URL becomes empty and so falls through to the cover branch.
        movieUrl = previewVideoUrl ?: ""
        if (movieUrl.isNotEmpty() && NetworkUtils.canAutoPlayMovie(context)) {
            poster.gone()
            findViewById<ImageView>(R.id.play).gone()
            video.setMovieUrl(movieUrl, true)

            video.mute()
            video.seekTo(FeedDigestMovieTimeCache.get(movieUrl))
            toggleMute.show()
            // The toggle is set checked to match the mute call above. If this changes its checked
            // state, the listener calls mute again.
            toggleMute.isChecked = true

            controllerPanel.show()
            viewingContainer.gone()
        } else {
            poster.show()
            poster.clear()
            poster.load(coverUrl)
            // The play button stays gone in both branches.
            findViewById<ImageView>(R.id.play).gone()
            toggleMute.gone()

            controllerPanel.gone()
            viewingContainer.show()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only INVISIBLE pauses the video here; other visibility values are not acted on.
        if (visibility == INVISIBLE) {
            video.pause()
        }
    }
}
