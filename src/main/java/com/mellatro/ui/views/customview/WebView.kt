package com.mellatro.ui.views.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.mellatro.legacy.NPUrl
import com.mellatro.ui.controllers.common.WebViewViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.views.extensions.initDefaultSettings

/**
 * The app's WebView for its own web pages: it reports loading to its view model, sends the app
 * paths tapped in the page to the bus as NPUrl.PathType for the screen to open, tells a listener
 * of scrolls, and runs the setup callback when the page closes itself.
 */
class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.webkit.WebView(context, attrs) {

    interface OnScrollListener {
        fun onScrolled(webView: WebView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    var viewModel: WebViewViewModel? = null
    private var onScrollListener: OnScrollListener? = null

    fun setup(url: NPUrl, userAgent: String, callback: () -> Unit) {
        initDefaultSettings()
        settings.userAgentString = userAgent
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
                viewModel?.startedLoading()
            }

            override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                viewModel?.finishedLoading()
            }

            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest): Boolean {
                val path = NPUrl(request.url.toString()).pathType
                if (path is NPUrl.PathType.Null || path is NPUrl.PathType.UnKnown) return false
                CoroutineBus.send(path)
                return true
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onCloseWindow(window: android.webkit.WebView) = callback()
        }
        load(url)
    }

    fun load(url: NPUrl) = loadUrl(url.toString())

    /**
     * Goes back in the page's history and returns true; with no history, runs onBack and returns
     * false so the caller closes the screen.
     */
    fun handleOnBackPressed(onBack: () -> Unit): Boolean {
        if (canGoBack()) {
            goBack()
            return true
        }
        onBack()
        return false
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScrolled(this, l, t, oldl, oldt)
    }
}
