/*
 * Main tab that shows the web page at the NPUrl web base plus "/seiko" in a WebView, with
 * JavaScript enabled and a webview user agent. setupWebView attaches a SeikoWebViewClient bound to
 * this fragment, wires progress-bar and page-finished callbacks, then loads the page. It runs from
 * both onViewCreated and onResume. onShow and onHide call NP.Seiko functions in the page, and each
 * finished load also sends the show call.
 */
package com.mellatro.ui.seiko

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.logic.Tracking
import com.mellatro.model.TabDto
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.UserAgentUtils
import com.mellatro.util.webview.WebViewManager
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.MainTabFragment
import com.mellatro.view.fragment.news.Feed
import kotlinx.android.synthetic.main.fragment_seiko_tab.*

class SeikoTabFragment : FragmentBase(), Feed, MainTabFragment {
    companion object {

        private const val ARGS_TAB = "tab"

        @JvmStatic
        fun newInstance(tab: TabDto): Fragment = SeikoTabFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(ARGS_TAB, tab)
            }
        }
    }

    // Built once, when the fragment instance is constructed.
    private val pageUrl: String = NPUrl.web() + "/seiko"

    @Suppress("DEPRECATION")
    private val tab: TabDto
        get() {
            val args = arguments
            // The cast is to non-null TabDto, so a fragment not created through newInstance throws
            // here when tab is read.
            return args?.getSerializable(ARGS_TAB) as TabDto
        }

    // With no container, nothing is inflated and the fragment has no view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_seiko_tab)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
    }

    override fun onResume() {
        super.onResume()

        // A new client is attached and pageUrl is loaded again on every resume, on top of the
        // first load from onViewCreated.
        setupWebView()
    }

    private fun setupWebView() {
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
        val client = SeikoWebViewClient(this)
        client.onPageStartedCallback = { _, _, _ ->
            progressBar?.visibility = View.VISIBLE
        }
        // The progress bar is hidden once the page's first content becomes visible, not when
        // loading finishes.
        client.onPageCommitVisible = { _, _ ->
            progressBar?.visibility = View.GONE
        }
        // Repeats the show trigger after every load, so a reloaded page is told the tab is
        // showing.
        client.onPageFinishedCallback = { webView, _ ->
            webView?.evaluateJavascript("NP.Seiko.triggerShowSeikoTab()", null)
        }
        val builder = WebViewManager.Builder()
            .webViewClient(client)
            .userAgent(UserAgentUtils.getWebViewUserAgent(webView.settings.userAgentString))
            .enableJs()
        builder.build(webView)
        webView.loadUrl(pageUrl)
    }

    override fun onShow() {
        Tracking.sendOpenSeikoTab()
        webView?.evaluateJavascript("NP.Seiko.triggerShowSeikoTab()", null)
    }

    override fun onHide() {
        webView.evaluateJavascript("NP.Seiko.triggerHideSeikoTab()", null)
    }

    override fun onOpen(tab: TabEntity?) {
    }

    // The tab counts as enabled only while the fragment is visible.
    override fun isEnable() = isVisible

    override fun moveTop() {
        webView.scrollTo(0, 0)
    }
}
