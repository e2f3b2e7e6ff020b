/*
 * Moves the page's full-screen video into videoView and back, and passes loading progress to at
 * most one listener. onShowCustomView keeps the video view and its callback, then hides the page
 * and the action bar. onHideCustomView undoes those steps and drops the kept pair. A later call to
 * setOnProgressListener replaces the earlier listener.
 */
package com.mellatro.ui.announcement

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a page's video full screen: the video's view replaces nonVideoView inside videoView until
 * the page leaves full screen. loadingView, when given, shows while the video loads.
 */
class VideoEnabledWebChromeClient(
    private val nonVideoView: View,
    private val videoView: ViewGroup,
    private val loadingView: View?,
    private val webView: WebView,
    private val activity: AppCompatActivity
) : WebChromeClient() {

    interface OnProgressListener {
        fun onProgressChanged(newProgress: Int)
    }

    /**
     * Null until a listener is set; progress is then forwarded to it on each update.
     */
    private var onProgressListener: OnProgressListener? = null
    /**
     * Set by onShowCustomView and cleared by onHideCustomView, so non-null means a video is full
     * screen.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    fun setOnProgressListener(listener: OnProgressListener) {
        onProgressListener = listener
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The listener is called after the default handling, with the value the web view reports,
        // from 0 to 100.
        super.onProgressChanged(view, newProgress)
        onProgressListener?.onProgressChanged(newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = view
        customViewCallback = callback
        // INVISIBLE rather than GONE keeps the page laid out in its place while the video covers
        // it.
        nonVideoView.visibility = View.INVISIBLE
        videoView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoView.visibility = View.VISIBLE
        activity.supportActionBar?.hide()
    }

    override fun onHideCustomView() {
        // A hide with nothing shown returns at once, so the callback is never told about a video
        // that was not shown.
        val view = customView ?: return
        videoView.visibility = View.INVISIBLE
        videoView.removeView(view)
        nonVideoView.visibility = View.VISIBLE
        activity.supportActionBar?.show()
        // The callback hears of the hide only after the views are restored. Both references are
        // then dropped, so a repeated hide does nothing.
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }

    /**
     * Without a loadingView, the web view's own loading view is used.
     */
    override fun getVideoLoadingProgressView(): View? = loadingView ?: super.getVideoLoadingProgressView()
}
