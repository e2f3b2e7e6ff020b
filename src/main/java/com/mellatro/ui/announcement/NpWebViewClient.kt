/*
 * Intercepts URL loads in a WebView and hands each one to LinkLogic.handleNPUrl, whose listener
 * opens the matching native screen, reloads the URL in the same WebView or forwards a single
 * sign-on result. After most screen launches, finishIfNeed closes the hosting fragment or activity
 * when the WebView has no back history and its last hit test reports UNKNOWN_TYPE. The URL
 * recorded in onPageStarted is kept in url, so onReceivedHttpAuthRequest can decide whether to
 * answer with the credentials from authRepository. Page start, page finish and single sign-on
 * events are passed out through optional callbacks.
 */
package com.mellatro.ui.announcement

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.UserFrom
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LinkLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.form.FormActivity
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import java.lang.ref.WeakReference

/**
 * Routes MellaTro links opened in a WebView to native screens through LinkLogic. The activity and
 * fragment are held weakly, so this client does not keep them alive.
 */
open class NpWebViewClient : WebViewClient {

    val reference: WeakReference<ActivityBase?>
    var fragmentReference: WeakReference<FragmentBase?>? = null
    /**
     * Declared lateinit, but each constructor assigns it, so it is set before any callback can
     * run.
     */
    lateinit var authRepository: AuthRepository

    // URL
    private var url = ""

    // コールバック
    var onPageStartedCallback: ((WebView?, String?, Bitmap?) -> Unit)? = null
    var onPageFinishedCallback: ((WebView?, String?) -> Unit)? = null
    /**
     * Invoked only from onDetectSingleSignOnLogin; when it is null, the result is dropped.
     */
    var onSignleSingOnCallback: ((SingleSignOnLoginResult) -> Unit)? = null

    constructor(activity: ActivityBase, authRepository: AuthRepository) {
        reference = WeakReference(activity)
        this.authRepository = authRepository
    }

    /**
     * Takes the fragment's activity at construction time, so the fragment must already be attached
     * and its activity must be an ActivityBase, or requireActivity or the cast throws.
     */
    constructor(fragment: FragmentBase, authRepository: AuthRepository) {
        val activity = fragment.requireActivity() as ActivityBase
        reference = WeakReference(activity)
        fragmentReference =
            WeakReference(fragment)
        this.authRepository = authRepository
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return shouldOverrideUrlLoadingCommon(view, url)
    }

    /**
     * Older WebView versions call this string overload. Both overloads share
     * shouldOverrideUrlLoadingCommon, so routing stays the same on every API level.
     */
    @Suppress("DEPRECATION") // "This method was deprecated in API level 24"
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return shouldOverrideUrlLoadingCommon(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A null URL is stored as an empty string. The auth check below tests this value, so it
        // reflects the page last started, not necessarily the request asking for credentials.
        this.url = url ?: ""
        onPageStartedCallback?.invoke(view, url, favicon)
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
        // Credentials from authRepository are supplied only when isNPUrl is true for url and for
        // the asking host.
        if (UrlUtils.isNPUrl(url) && UrlUtils.isNPUrl("https://$host")) {
            handler.proceed(authRepository.username, authRepository.password)
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    /**
     * Counts the load as a redirect when the WebView's last hit test found no known element
     * (UNKNOWN_TYPE); a null view is never a redirect.
     */
    private fun isRedirect(webView: WebView?): Boolean {
        if (webView == null) return false
        return webView.hitTestResult?.type == WebView.HitTestResult.UNKNOWN_TYPE
    }

    /**
     * 必要な場合に Activity / Fragment の終了を行う.
     */
    fun finishIfNeed(webView: WebView) {
        val activity = reference.get()
        val fragment =
            fragmentReference?.get()

        // When both are alive, the fragment is finished instead of the activity; when neither is
        // alive, nothing happens.
        if (!webView.canGoBack() && isRedirect(webView)) {
            when {
                fragment != null -> fragment.finish()
                activity != null -> activity.finish()
            }
        }
    }

    /**
     * The default handling finishes the activity; subclasses may override it to react to the
     * leaflet URL instead.
     */
    open fun onDetectLeafletUrl(webView: WebView, url: String) {
        reference.get()?.finish()
    }

    /**
     * Called after orderAll is set to PICKED and before NewsSummaryActivity starts, so an override
     * can change the arguments used for that launch.
     */
    open fun configureNewsArguments(args: NewsArguments) {
        // サブクラスで利用
    }

    /**
     * WebView遷移の共通処理
     * @param webView    WebView
     * @param url 遷移先URL
     */
    private fun shouldOverrideUrlLoadingCommon(webView: WebView, url: String): Boolean {
        val activity = reference.get()
        // Returning false lets the WebView load the URL itself when the activity is gone or not
        // yet created; otherwise the result of handleNPUrl decides.
        if (activity == null || !activity.isCreated) {
            return false
        }
        return LinkLogic.getInstance().handleNPUrl(
            webView.context,
            url,
            object : LinkLogic.DetectListener {
                override fun onDetectNewsUrl(response: PickedNewsModel) {
                    if (!activity.isCreated) {
                        return
                    }

                    val args = NewsArguments()
                    args.orderAll = SortBy.PICKED

                    configureNewsArguments(args)
                    NewsSummaryActivity.start(activity, response, args)

                    finishIfNeed(webView)
                }

                override fun onDetectUserUrl(response: UserModel) {
                    if (!activity.isCreated) {
                        return
                    }
                    UserActivity.start(activity, response, UserFrom.SUMMARY.name)
                    finishIfNeed(webView)
                }

                override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                    LiveMovieActivity.start(activity, response)
                    finishIfNeed(webView)
                }

                override fun onDetectLeafletUrl(url: String) {
                    if (!activity.isCreated) {
                        return
                    }
                    this@NpWebViewClient.onDetectLeafletUrl(webView, url)
                }

                override fun onDetectNPSchemeUrl(intent: Intent) {
                    if (!activity.isCreated) {
                        return
                    }
                    activity.startActivity(intent)
                    finishIfNeed(webView)
                }

                override fun onDetectExternalAppUrl(intent: Intent) {
                    if (!activity.isCreated) {
                        return
                    }
                    activity.startActivity(intent)
                    finishIfNeed(webView)
                }

                // CMP and simple web URLs are loaded in this same WebView, and finishIfNeed is not
                // called, so the screen stays open.
                override fun onDetectCmpUrl(url: String) {
                    webView.loadUrl(url)
                }

                override fun onDetectSimpleWebUrl(url: String) {
                    webView.loadUrl(url)
                }

                // handleLoggingUrl may return a URL to continue with. That URL is routed again
                // through shouldOverrideUrlLoadingCommon, and the Boolean it returns is discarded.
                // A null result ends handling.
                override fun onDetectLogging(url: String) {
                    UrlUtils.handleLoggingUrl(url)?.let { urlStr ->
                        shouldOverrideUrlLoadingCommon(webView, urlStr)
                    }
                }

                override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {
                    onSignleSingOnCallback?.invoke(singleSignOnLoginResult)
                }

                // The form screen is started without finishIfNeed, so the WebView screen stays
                // beneath it.
                override fun onDetectFormUrl(formId: String) {
                    FormActivity.start(activity, formId)
                }
            })
    }
}
