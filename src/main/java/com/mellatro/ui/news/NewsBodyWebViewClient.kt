/*
 * Drives the web view for a news body. It passes navigation and page start and finish events to
 * one optional listener and gives stored credentials to HTTP auth challenges on URLs accepted by
 * UrlUtils.isNPUrl. It reloads a 401 from such a URL once, and shows a bundled offline page when a
 * main-frame load fails. It keeps two pieces of state for its whole lifetime: the URL of the last
 * started page, which the auth check reads, and a 401 retry counter.
 */
package com.mellatro.ui.news

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellatro.repository.AuthRepository
import com.mellatro.util.UrlUtils
import java.util.HashMap

class NewsBodyWebViewClient(private val authRepository: AuthRepository) : WebViewClient() {
    companion object {
        /**
         * retry401Count is only ever incremented, so this allows one 401 retry for the whole life
         * of the client, not one per page.
         */
        private const val RETRY_401_MAX_COUNT = 1
        const val OffLineHtml = "file:///android_asset/offline.html"
    }

    private var retry401Count: Int = 0
    /**
     * Set by onPageStarted; null until the first page starts, which makes the auth check see no
     * current page.
     */
    private var url: String? = null
    private var newsBodyWebViewClientListener: NewsBodyWebViewClientListener? = null

    interface NewsBodyWebViewClientListener {
        fun onShouldOverrideUrlLoading(url: String): Boolean
        fun onPageStarted(url: String)
        fun onPageFinished(url: String)
    }

    fun setNewsBodyWebViewClientListener(
        listener: NewsBodyWebViewClientListener
    ) {
        this.newsBodyWebViewClientListener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // With no listener, false lets the WebView load the URL itself.
        return newsBodyWebViewClientListener?.onShouldOverrideUrlLoading(url) ?: false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return newsBodyWebViewClientListener?.onShouldOverrideUrlLoading(
            request.url.toString()
        ) ?: false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // The first page start only records the URL and does not notify the listener; every later
        // start notifies it. Loading A then B reports only B.
        if (this.url == null) {
            this.url = url
            return
        }
        this.url = url
        newsBodyWebViewClientListener?.onPageStarted(url)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        // Credentials go only to an asking host that passes isNPUrl, on a page whose last started
        // URL passes it too. Other hosts get none, and their request is cancelled.
        if (UrlUtils.isNPUrl(url) && UrlUtils.isNPUrl("https://$host")) {
            handler.proceed(authRepository.username, authRepository.password)
        } else {
            // The default implementation cancels the auth request.
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest,
                                     errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)

        // Errors from URLs that isNPUrl rejects get only the default handling.
        if (!UrlUtils.isNPUrl(request.url.toString())) {
            return
        }

        // With the counter at 0, a 401 reloads the same URL and the counter becomes 1, so any
        // later 401 is left alone.
        if (errorResponse.statusCode == 401 && retry401Count < RETRY_401_MAX_COUNT) {
            // basicAuthorizationValue may give null, and then the reload goes out without an
            // Authorization header.
            val headers = authRepository.basicAuthorizationValue()

            if (headers != null) {
                val map = HashMap<String, String>()
                map["Authorization"] = headers
                view.loadUrl(request.url.toString(), map)
            } else {
                view.loadUrl(request.url.toString())
            }
            retry401Count++
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        newsBodyWebViewClientListener?.onPageFinished(url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Only a failed main-frame load is replaced by the offline page; errors on images, scripts
        // and other subresources leave the page as it is.
        if (request?.isForMainFrame == true) {
            view?.loadUrl(OffLineHtml)
        }
    }
}
