/*
 * Passes WebView page load progress, from 0 to 100, to one optional listener, for example to drive
 * a progress bar.
 */
package com.mellatro.ui.news

import android.webkit.WebChromeClient
import android.webkit.WebView

class CustomWebChromeClient : WebChromeClient() {
    private var onProgressListener: OnProgressListener? = null

    fun setOnProgressListener(listener: OnProgressListener) {
        onProgressListener = listener
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Forwarded after the default handling; nothing happens if no listener was set.
        onProgressListener?.onProgressChanged(newProgress)
    }

    interface OnProgressListener {
        fun onProgressChanged(newProgress: Int)
    }
}
