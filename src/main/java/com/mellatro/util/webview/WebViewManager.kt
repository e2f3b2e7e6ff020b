/*
 * Builds and configures Android WebViews, and wraps the WebView lifecycle calls behind static
 * helpers that accept a null view. Builder gathers options through chained setters and applies
 * them all in build(), which also sets fixed settings, reads the font size from Preferences and
 * hands the finished view to ThirdPartyTracker. The companion helpers pause, resume, save,
 * restore, resize the text and destroy a view that build() produced, and they do nothing when that
 * view is null. Timer calls act on every WebView in the process, not just the view passed in.
 */
package com.mellatro.util.webview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellatro.core.FontSize
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.util.Preferences
import org.apache.commons.lang3.StringUtils

class WebViewManager {

    /**
     * Collects options in mutable fields; nothing touches a WebView until build() runs, so the
     * setters may be called in any order.
     */
    class Builder {

        private var isForceSoftwareRendering = false
        private var userAgent: String? = null

        private var webViewClient: WebViewClient? = null
        private var webChromeClient: WebChromeClient? = null

        private var isEnableJs = false
        private var isSupportZoom = true
        /**
         * Holds object and name pairs in the order they were registered; build() adds them in that
         * order.
         */
        private val jsInterfaces = ArrayList<Pair<Any, String>>()

        fun enableJs(): Builder {
            isEnableJs = true
            return this
        }

        fun supportZoom(supportZoom: Boolean): Builder {
            isSupportZoom = supportZoom
            return this
        }

        /**
         * ソフトウェアレンダリングを強制する
         * (特定の端末では build 時に常に有効になる)
         */
        fun forceSoftwareRendering(forceSoftwareRendering: Boolean): Builder {
            isForceSoftwareRendering = forceSoftwareRendering
            return this
        }

        /**
         * Applied only when it is non-null and non-empty; otherwise the WebView default encoding
         * stays.
         */
        private var defaultEncoding: String? = null

        fun defaultEncoding(defaultEncoding: String): Builder {
            this.defaultEncoding = defaultEncoding
            return this
        }

        /**
         * A null or empty value keeps the WebView's default user agent string.
         */
        fun userAgent(userAgent: String?): Builder {
            this.userAgent = userAgent
            return this
        }

        fun webViewClient(webViewClient: WebViewClient): Builder {
            this.webViewClient = webViewClient
            return this
        }

        fun webChromeClient(webChromeClient: WebChromeClient): Builder {
            this.webChromeClient = webChromeClient
            return this
        }

        fun javascriptInterface(jsInterface: Any, name: String): Builder {
            jsInterfaces.add(Pair(jsInterface, name))
            return this
        }

        fun build(context: Context): WebView {
            return build(WebView(context))
        }

        /**
         * Generic so that a WebView subclass comes back with its own type; the same instance is
         * configured and returned.
         */
        fun <T : WebView> build(webView: T): T {

            // A matching device model overrides forceSoftwareRendering(false), and the flag stays
            // true on this builder for every later build.
            if (isSoftwareRenderingHardware()) {
                isForceSoftwareRendering = true
            }
            if (isForceSoftwareRendering) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // A client left unset keeps whatever client the view already has.
            webChromeClient?.let { webView.webChromeClient = it }
            webViewClient?.let { webView.webViewClient = it }

            val settings = webView.settings
            settings.apply {
                setSupportZoom(isSupportZoom)
                setSupportMultipleWindows(false)
                builtInZoomControls = true
                displayZoomControls = false
                allowFileAccess = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = false
                javaScriptEnabled = isEnableJs
                // Scales the percentage by the stored font ratio, for example a ratio of 1.5 gives
                // a textZoom of 150.
                textZoom = (100 * Preferences.getFontSize(webView.context).ratio).toInt()
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }

            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // StringUtils.isNotEmpty treats null and "" alike, so either one skips the setter.
            if (StringUtils.isNotEmpty(defaultEncoding)) {
                settings.defaultTextEncodingName = defaultEncoding
            }
            if (StringUtils.isNotEmpty(userAgent)) {
                settings.userAgentString = userAgent
            }

            settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                setAppCacheEnabled(true)
                setAppCachePath(webView.context.cacheDir.absolutePath)
            }

            // These names are removed before the registered interfaces are added, so an interface
            // registered under one of these names is not removed.
            webView.removeJavascriptInterface("searchBoxJavaBridge_")
            webView.removeJavascriptInterface("accessibility")
            webView.removeJavascriptInterface("accessibilityTraversal")

            jsInterfaces.forEach {
                webView.addJavascriptInterface(it.first, it.second)
            }

            // Timers are process-wide, so this also undoes an earlier pauseTimers call made on any
            // WebView.
            webView.resumeTimers()

            ThirdPartyTracker.getInstance().trackPixelEvent(webView.context, webView)

            return webView
        }

        /**
         * ソフトウェアレンダリングを使用する必要がある端末かどうか
         */
        private fun isSoftwareRenderingHardware(): Boolean {
            // The first model must match exactly; the others match by prefix.
            val currentDeviceID = Build.MODEL
            return (currentDeviceID == "6050F" ||
                    currentDeviceID.startsWith("LG-D610") ||
                    currentDeviceID.startsWith("LG-D618") ||
                    currentDeviceID.startsWith("LG-D620") ||
                    currentDeviceID.startsWith("LG-D625"))
        }

    }

    companion object {

        /**
         * Meant for Builder.defaultEncoding.
         */
        const val UTF_8 = "UTF-8"

        @JvmStatic
        fun pause(webView: WebView?) {
            webView?.onPause()
        }

        @JvmStatic
        fun resume(webView: WebView?) {
            webView?.onResume()
        }

        @JvmStatic
        fun pauseTimers(webView: WebView?) {
            webView?.pauseTimers()
        }

        @JvmStatic
        fun resumeTimers(webView: WebView?) {
            webView?.resumeTimers()
        }

        /**
         * A temporary WebView is created only to reach the process-wide timers, which pauses
         * JavaScript timers in every WebView.
         */
        @JvmStatic
        fun pauseTimers(context: Context) {
            WebView(context).pauseTimers()
        }

        @JvmStatic
        fun resumeTimers(context: Context) {
            WebView(context).resumeTimers()
        }

        /**
         * A null bundle leaves the view unchanged.
         */
        @JvmStatic
        fun restoreState(webView: WebView?, savedInstantState: Bundle?) {
            if (savedInstantState == null) {
                return
            }
            webView?.restoreState(savedInstantState)
        }

        @JvmStatic
        fun saveState(webView: WebView?, outState: Bundle?) {
            if (outState == null) {
                return
            }
            webView?.saveState(outState)
        }

        /**
         * Uses the same ratio-to-percent formula as build(), so 1.5 again gives 150.
         */
        @JvmStatic
        fun changeTextSize(webView: WebView?, size: FontSize) {
            if (webView == null) {
                return
            }

            webView.settings.textZoom = (size.ratio * 100).toInt()
        }

        /**
         * Stops loading and pausing come before the clients are detached and destroy() is called;
         * afterwards the view must not be used.
         */
        @JvmStatic
        fun destroy(webView: WebView?) {
            if (webView == null) {
                return
            }
            webView.clearCache(true)
            webView.clearHistory()
            webView.stopLoading()
            webView.onPause()
            webView.webChromeClient = null
            // A plain WebViewClient replaces the custom one rather than null, so callbacks that
            // still arrive no longer reach the old client.
            webView.webViewClient = WebViewClient()
            webView.removeAllViews()
            webView.destroyDrawingCache()
            webView.destroy()
        }

        @JvmStatic
        fun destroy(webView: WebView?, vararg names: String?) {
            if (webView == null) {
                return
            }
            names.filterNotNull().forEach {
                webView.removeJavascriptInterface(it)
            }
            destroy(webView)
        }

    }

}
