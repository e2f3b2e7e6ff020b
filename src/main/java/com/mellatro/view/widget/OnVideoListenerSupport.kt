/*
 * Gives every ExoVideoView.OnVideoListener callback an empty body, so subclasses override only the
 * events they need, as MoviePickNewsView does for play, pause and completion.
 */
package com.mellatro.view.widget

open class OnVideoListenerSupport : ExoVideoView.OnVideoListener {
    override fun onVideoLoading(videoView: ExoVideoView) {
    }

    override fun onVideoPlay(videoView: ExoVideoView) {
    }

    override fun onVideoIdling(videoView: ExoVideoView) {
    }

    override fun onVideoPause(videoView: ExoVideoView) {
    }

    override fun onVideoCompleted(videoView: ExoVideoView) {
    }

    override fun onVideoError(videoView: ExoVideoView) {
    }

    override fun onVideoPrepared(videoView: ExoVideoView) {
    }
}
