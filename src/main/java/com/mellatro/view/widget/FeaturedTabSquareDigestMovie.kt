/*
 * Plays a square digest movie that starts muted, resumes from the position saved in
 * FeedDigestMovieTimeCache for its URL, and shows a replay button once playback completes.
 * loadMovieUrl records the URL and starts loading. The host calls play and pause later: pause
 * saves the position, and play reloads from the cache if ExoVideoView reports it is not
 * initialized. isCompleted is set by the completion callback and cleared on play, and it keeps a
 * finished video's position out of the cache.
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
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.FeedDigestMovieTimeCache

class FeaturedTabSquareDigestMovie @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val video: ExoVideoView
    private val toggleMute: ToggleButton
    private val play: TextView
    private var movieUrl = ""
    private var isCompleted = false

    init {
        val binding = LayoutInflater.from(context)
                .inflate(R.layout.view_feature_tab_square_digest_movie, this)

        video = binding.findViewById(R.id.square_digest_video)
        toggleMute = binding.findViewById(R.id.toggleMute)
        play = binding.findViewById(R.id.play)

        video.setVideoListener(object : ExoVideoView.OnVideoListener {
            override fun onVideoIdling(videoView: ExoVideoView) {}

            override fun onVideoPrepared(videoView: ExoVideoView) {}

            override fun onVideoLoading(videoView: ExoVideoView) {}

            override fun onVideoPlay(videoView: ExoVideoView) {
                isCompleted = false
                play.gone()
            }

            override fun onVideoPause(videoView: ExoVideoView) {}

            override fun onVideoCompleted(videoView: ExoVideoView) {
                isCompleted = true
                play.show()
                // Dropping the entry means a later load does not resume at the finished position.
                FeedDigestMovieTimeCache.remove(movieUrl)
            }

            override fun onVideoError(videoView: ExoVideoView) {}
        })

        play.setOnClickListener {
            // Replay always restarts from zero, whatever position is cached.
            video.seekTo(0L)
            video.play()
            it.gone()
        }

        toggleMute.setOnCheckedChangeListener { buttonView, isChecked -> if (isChecked) video.mute() else video.unmute() }
    }

    fun loadMovieUrl(movieUrl: String) {
        this.movieUrl = movieUrl
        play.gone()
        video.setMovieUrl(movieUrl, true)

        video.mute() // MEMO 動画再生時は消音
        video.seekTo(FeedDigestMovieTimeCache.get(movieUrl))
        toggleMute.show()
        toggleMute.isChecked = true // MEMO 自動再生時は消音にしておきたい
    }

    fun play() {
        // Reloads using movieUrl from the last loadMovieUrl call, restoring mute and the cached
        // position before playing.
        if (!video.isInitialized()) {
            video.setMovieUrl(movieUrl)
            video.mute() // MEMO 動画再生時は消音
            video.seekTo(FeedDigestMovieTimeCache.get(movieUrl))
        }
        if (!video.isPlaying) {
            video.play()
        }
    }

    fun pause() {
        if (video.isPlaying) {
            video.pause()
            // Skipped after completion, so the end position is not written back into the entry
            // that onVideoCompleted removed.
            if (!isCompleted) FeedDigestMovieTimeCache.put(movieUrl, video.currentPosition)
        }
    }

    fun release() {
        video.release()
    }
}
