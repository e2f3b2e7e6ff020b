/*
 * Runs a web sign-in flow inside a WebView and reports the result. onCreate clears cookies and
 * sets up the WebView client, then asks the view model for an authorization URL. When the URL
 * arrives, the page is loaded; errors are sent to handleException. Every navigation is
 * intercepted: a URL starting with the redirect scheme goes to registerToken, and any other URL is
 * loaded again in the same WebView. PDF downloads open in an external app, and the WebView pauses
 * and resumes with the activity.
 */
package com.mellatro.view.activity.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.SocialAuth
import com.mellatro.databinding.ActivityDaccountBinding
import com.mellatro.logic.DaccountLogic
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.model.CookieManager
import com.mellatro.model.FeatureToggle
import com.mellatro.model.TransitionSourceManager
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.tracking.action.impl.LoginBizd
import com.mellatro.util.UserAgentUtils
import com.mellatro.util.webview.WebViewManager
import com.mellatro.view.model.DAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

@AndroidEntryPoint
class DaccountActivity : Hilt_DaccountActivity() {

    companion object {
        /**
         * Matched as a prefix, so a redirect that carries a query string or path after this text
         * also ends the flow.
         */
        private const val REDIRECT_URL = "mellatro://bizdLogin"
        private const val MIME_PDF = "application/pdf"

        /**
         * Launches directly, while intent() only builds the Intent; both store the SocialAuth
         * under "social", and the Serializable cast fails at runtime if SocialAuth does not
         * implement it.
         */
        @JvmStatic
        fun start(activity: Activity, auth: SocialAuth) {
            val intent = Intent(activity, DaccountActivity::class.java)
                .putExtra("social", auth as Serializable)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun intent(context: Context, auth: SocialAuth): Intent {
            return Intent(
                context,
                DaccountActivity::class.java
            ).apply {
                putExtra("social", auth as Serializable)
            }
        }
    }

    private lateinit var binding: ActivityDaccountBinding

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var enterpriseBizDRepository: EnterpriseBizDRepository

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Lazy, so the factory first runs from initViewModel, after super.onCreate, when the injected
     * repository is set; the anonymous factory exists because the view model needs that repository
     * in its constructor.
     */
    private val viewModel: DAccountViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return requireNotNull(
                        modelClass.cast(
                            DAccountViewModel(
                                enterpriseBizDRepository
                            )
                        )
                    )
                }
            }
        )[DAccountViewModel::class.java]
    }

    private val from: String = TransitionSourceManager.value { "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaccountBinding.inflate(layoutInflater)
        // The WebView client must be installed before initViewModel requests the URL, or the first
        // page could load without redirect interception.
        setupWebView()
        initViewModel()
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        WebViewManager.resume(binding.webView)
        WebViewManager.resumeTimers(binding.webView)
    }

    override fun onPause() {
        super.onPause()
        WebViewManager.pause(binding.webView)
        WebViewManager.pauseTimers(binding.webView)
    }

    override fun featureToggle(): FeatureToggle {
        return featureToggle
    }

    private fun initViewModel() {
        // Null states are ignored, so only a delivered state starts loading.
        viewModel.authUrlCompleted.observe(this, Observer { state ->
            if (state != null) {
                startAuthorization(state.authUrl)
            }
        })

        viewModel.onError.observe(this, Observer { throwable ->
            if (throwable != null) {
                handleException(throwable)
            }
        })

        // Fired after both observers are registered, so a result posted by this call is not
        // missed.
        viewModel.getAuthUrl()
    }

    private fun setupWebView(): WebView {
        // Cleared on every creation, so the sign-in page starts without cookies from an earlier
        // session.
        cookieManager.clear()
        binding.webView.requestFocus(View.FOCUS_DOWN)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.userAgentString = UserAgentUtils.getWebViewUserAgent(
            binding.webView.settings.userAgentString
        )
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (StringUtils.equalsIgnoreCase(mimetype, MIME_PDF)) {
                if (url != null && mimetype != null) {
                    // URLとMIMEタイプが取得できた場合のみPDFを外部アプリで開く
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), mimetype)
                    startActivity(intent)
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false for a null request lets the WebView load the page normally.
                if (request == null) return false

                return handleUrl(request.url)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false

                val uri = Uri.parse(url)
                return handleUrl(uri)
            }

            private fun handleUrl(uri: Uri): Boolean {
                if (uri.toString().startsWith(REDIRECT_URL)) {
                    registerToken(uri.toString(), "")
                } else {
                    binding.webView.loadUrl(uri.toString())
                }
                return true
            }
        }
        return binding.webView
    }

    private fun startAuthorization(uri: String?) {
        // A null or empty auth URL is reported as an error. Passing null reaches
        // showErrorNotice(), since null is not a MellaTroCommError.
        if (uri.isNullOrEmpty()) {
            // A null or empty URL is treated as an error.
            handleException(null)
        } else {
            binding.webView.loadUrl(uri)
        }
    }

    /**
     * The secret is not used. The analytics event carries the transition source, and the token
     * string is parsed as a Uri before it is passed to DaccountLogic.logIn.
     */
    override fun login(token: String, secret: String) {
        val source = if (from.isEmpty()) emptyMap() else mapOf("from" to from)
        MellaTroApplication.getInstance().analytics.sendLog(LoginBizd(from), false)
        showSuccessNotice(DaccountLogic.logIn(Uri.parse(token)))
    }

    private fun handleException(throwable: Throwable?) {
        // Only MellaTroCommError gets the server-error display; any other throwable, or null,
        // falls through to the generic error notice.
        when (throwable) {
            is MellaTroCommError -> showServerError(throwable)
            else -> showErrorNotice(throwable)
        }
    }

    /**
     * The publish, sign-up and connect callbacks, and their success hooks, do nothing in this
     * activity.
     */
    override fun publish(token: String, secret: String?) {
        /*nop*/
    }

    override fun signUp(token: String, secret: String) {
        /*nop*/
    }

    override fun connect(token: String, secret: String?) {
        /*nop*/
    }

    override fun onSuccessToPublish() {
        /*nop*/
    }

    override fun onSuccessToConnect() {
        /*nop*/
    }
}
