/*
 * WebViewClient for the Seiko pages that passes page lifecycle events to optional callbacks,
 * answers HTTP auth, and takes over link navigation. Every intercepted URL goes through
 * shouldOverrideUrlLoadingCommon. There LinkLogic gets the first chance, detected news URLs open
 * NewsSummaryActivity, and URLs LinkLogic leaves unhandled open in SimpleWebActivity. The activity
 * and optional fragment are held through weak references, so the client does not keep them alive.
 * The url field records the latest started page for the auth check.
 */
package com.mellatro.ui.seiko

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.Tracking
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.util.UrlUtils
import com.mellatro.util.UserCredentials
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import java.lang.ref.WeakReference

class SeikoWebViewClient : WebViewClient {
    /**
     * Last URL seen by onPageStarted, read by onReceivedHttpAuthRequest.
     */
    private var url: String = ""
    val reference: WeakReference<ActivityBase>
    var fragmentReference: WeakReference<FragmentBase>? = null

    var onPageStartedCallback: ((WebView?, String?, Bitmap?) -> Unit)? = null
    var onPageCommitVisible: ((WebView?, String?) -> Unit)? = null
    var onPageFinishedCallback: ((WebView?, String?) -> Unit)? = null

    constructor(activity: ActivityBase) {
        reference = WeakReference(activity)
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast fails unless its activity
     * is an ActivityBase.
     */
    constructor(fragment: FragmentBase) : this(fragment.requireActivity() as ActivityBase) {
        fragmentReference = WeakReference(fragment)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return shouldOverrideUrlLoadingCommon(view, url)
    }

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return shouldOverrideUrlLoadingCommon(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A null URL is stored as an empty string so the field stays non-null.
        this.url = url ?: ""
        onPageStartedCallback?.invoke(view, url, favicon)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        onPageCommitVisible?.invoke(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinishedCallback?.invoke(view, url)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView,
        handler: HttpAuthHandler,
        host: String,
        realm: String
    ) {
        if (UrlUtils.isNPUrl(url) && UrlUtils.isNPUrl("https://$host")) {
            val credentials = UserCredentials.getInstance()
            handler.proceed(credentials.username, credentials.password)
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    /**
     * A hit-test type of UNKNOWN_TYPE means the navigation did not come from a tapped link or
     * image, and that is treated as a redirect. A null view or hit result gives false.
     */
    private fun isRedirect(view: WebView?): Boolean = view?.hitTestResult?.let { it.type == WebView.HitTestResult.UNKNOWN_TYPE } ?: false

    /**
     * Example: with no back history and an UNKNOWN_TYPE hit test, the screen closes. The fragment
     * is finished when its reference is still live, otherwise the activity is.
     */
    fun finishIfNeed(webView: WebView) {
        val finish = !webView.canGoBack() && isRedirect(webView)
        val activity = reference.get()
        val fragment = fragmentReference?.get()
        if (finish) {
            fragment?.let {
                it.finish()
            } ?: kotlin.run {
                activity?.let {
                    it.finish()
                }
            }
        }
    }

    private fun shouldOverrideUrlLoadingCommon(view: WebView, url: String): Boolean {
        val activity = reference.get()

        // 既に終了済みの場合は中断する
        if (activity?.isCreated != true) return false

        val urlDetectHandled = LinkLogic.getInstance()
            .handleNPUrl(view.context, url, object : LinkLogic.DetectListener {
                override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {}
                override fun onDetectNewsUrl(response: PickedNewsModel) {
                    // Checked again inside the callback before starting the summary screen.
                    if (!activity.isCreated) return

                    val args = NewsArguments().apply {
                        // News opens sorted by picks, tagged with this source string.
                        orderAll = SortBy.PICKED
                        from = "premium_brand_seiko"
                    }
                    NewsSummaryActivity.start(activity, response, args)
                    // The page that led to the news is closed only if it looks like a redirect
                    // with no back history.
                    finishIfNeed(view)
                }

                override fun onDetectUserUrl(response: UserModel) {}
                override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {}
                override fun onDetectFormUrl(formId: String) {}
                override fun onDetectNPSchemeUrl(intent: Intent) {}
                override fun onDetectExternalAppUrl(intent: Intent) {}
                override fun onDetectLeafletUrl(url: String) {}
                override fun onDetectLogging(url: String) {}
                override fun onDetectCmpUrl(url: String) {}
                override fun onDetectSimpleWebUrl(url: String) {}
            })

        // LinkLogicで処理済みの場合は抜ける
        // それ以外の場合は、SimpleWebActivityに飛ばす
        if (!urlDetectHandled) {
            Tracking.tapLinkInSeikoPage(url)
            SimpleWebActivity.start(reference.get(), url, false, false)
        }

        // Once past the guard, the WebView never loads the link itself. The link is either handled
        // by LinkLogic or opened in SimpleWebActivity.
        return true
    }
}
