/*
 * Shows a form in a WebView and hands it an access token. onViewCreated sets up the WebView client
 * first, then asks FormViewModel for a token. Each token delivered is stored and triggers a load
 * of the form URL built from the formId argument. When that URL finishes loading, the client hides
 * the progress bar and calls the page's createForm with the stored token.
 */
package com.mellatro.ui.form

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.model.AccessToken
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.announcement.NpWebViewClient
import com.mellatro.util.UrlUtils
import com.mellatro.util.UserAgentUtils
import com.mellatro.util.message.Locations
import com.mellatro.util.webview.WebViewManager
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.LollipopFixedWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * フォームを表示するfragment.
 */
@AndroidEntryPoint
class FormFragment : Hilt_FormFragment() {
    /**
     * Computed once from the arguments. The callbacks compare page URLs with this string exactly,
     * so pages at any other URL leave the progress bar and token injection untouched.
     */
    private val formApiUrl by lazy {
        val formId = requireArguments().getString(ARG_FORM_ID)
        UrlUtils.formApiUrl(formId)
    }

    /** アクセストークン. */
    private var accessToken: AccessToken? = null

    @Inject
    lateinit var authRepository: AuthRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With no container this returns null. The fragment then has no view and onViewCreated is
        // not called.
        return container?.inflate(R.layout.fragment_form)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The client is installed before the observer can call loadUrl, so the first page load
        // already reaches these callbacks.
        setupWebView()

        // The model is scoped to this fragment and survives configuration changes. After
        // recreation, the LiveData redelivers its last token and the form loads again.
        val viewModel: FormViewModel by viewModels()
        viewModel.accessToken.observe(viewLifecycleOwner) { accessToken ->
            this.accessToken = accessToken

            // The token is stored before loading so that onPageFinished can read it. Every new
            // token reloads the form page.
            view.findViewById<LollipopFixedWebView>(R.id.webView).loadUrl(formApiUrl)
        }
        viewModel.loadAccessToken()
    }

    private fun setupWebView() {
        val client = FormWebViewClient(this, authRepository).apply {
            onPageStartedCallback = { _: WebView?, url: String?, _: Bitmap? ->
                if (url == formApiUrl) {
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.isVisible = true
                }
            }
            onPageFinishedCallback = { _, url ->
                if (url == formApiUrl) {
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.isGone = true

                    // アクセストークンを差し込む
                    if (accessToken != null) {
                        // The token is placed inside single quotes as a JS string. For example,
                        // token abc gives window.createForm('abc').
                        val token = accessToken!!.token
                        view?.findViewById<LollipopFixedWebView>(R.id.webView)
                            ?.evaluateJavascript("window.createForm('$token')", null)
                    }
                }
            }
        }

        // The WebView must already exist in the inflated layout, since build receives it through
        // !!. The user agent is derived from the WebView's own default string.
        WebViewManager.Builder()
            .webViewClient(client)
            .userAgent(UserAgentUtils.getWebViewUserAgent(view?.findViewById<LollipopFixedWebView>(R.id.webView)?.settings?.userAgentString))
            .enableJs()
            .build(view?.findViewById<LollipopFixedWebView>(R.id.webView)!!)
    }

    /**
     * 独自処理.
     *
     * @param fragmentBase FragmentBase
     * @param authRepository AuthRepository
     */
    private class FormWebViewClient(fragmentBase: FragmentBase, authRepository: AuthRepository) :
        NpWebViewClient(fragmentBase, authRepository) {

        override fun onDetectLeafletUrl(webView: WebView, url: String) {
            // Only URLs that pass the form-submit check cause a reload. Any other URL reported
            // here is ignored.
            if (UrlUtils.isPicksFormSubmitUrl(url)) {
                // フォーム送信後はページをリロードする
                webView.reload()
            }
        }

        override fun configureNewsArguments(args: NewsArguments) {
            // CMP_FORMを設定
            args.from = Locations.CMP_FORM.name
        }
    }

    companion object {
        private const val ARG_FORM_ID = "formId"

        /**
         * The ID is stored under the same key that formApiUrl reads back.
         */
        fun newInstance(formId: String): FormFragment {
            val bundle = Bundle()
            bundle.putString(ARG_FORM_ID, formId)

            val fragment = FormFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
