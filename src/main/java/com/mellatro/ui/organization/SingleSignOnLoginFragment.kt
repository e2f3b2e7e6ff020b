/*
 * Shows an organization's branded login page and runs single sign-on inside an embedded WebView.
 * onViewCreated builds a SingleSignOnViewModel in a store owned by this fragment and passes this
 * fragment as its view. The model answers through bindData, showWebView, showError, showProgress
 * and loginSuccess. A login click goes to the model, and the WebView client sends the SSO result
 * back to the model through singleSingOn.
 */
package com.mellatro.ui.organization

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.facebook.FacebookSdk
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.FragmentSignleSignOnLoginBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isVisible
import com.mellatro.extensions.show
import com.mellatro.model.AppConfig
import com.mellatro.model.CookieManager
import com.mellatro.model.OrganizationDto
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.announcement.NpWebViewClient
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.ColorUtil
import com.mellatro.util.Preferences
import com.mellatro.util.SpannableStringUtils
import com.mellatro.util.UserAgentUtils
import com.mellatro.view.activity.main.BootstrapActivity
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SingleSignOnLoginFragment : Hilt_SingleSignOnLoginFragment(), SingleSignOnLoginContract.View {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var cookieManager: CookieManager

    private var binding: FragmentSignleSignOnLoginBinding by autoCleared()
    /**
     * Assigned in onViewCreated. The click listener and the WebView callback both use it, so they
     * are only set up after it exists.
     */
    private lateinit var model: SingleSignOnViewModel
    // The ViewModel holds this fragment as its view, so it lives in a store of this instance only.
    private val ssoViewModelStore = ViewModelStore()

    companion object {

        const val KEY_ORGANIZATION = "organization"

        fun create(organizationToken: String): SingleSignOnLoginFragment {
            val fragment = SingleSignOnLoginFragment()

            fragment.arguments = Bundle().apply {
                // The token is stored as a Serializable, and onViewCreated reads it with
                // getString. That works because the stored value is a String.
                putSerializable(KEY_ORGANIZATION, organizationToken)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignleSignOnLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing, nothing else happens: no model is created, no data is
        // requested and the login button gets no listener.
        val organizationToken = arguments?.getString(KEY_ORGANIZATION) ?: return

        val factory = SingleSignOnLoginViewModelFactory(
            requireContext(),
            this,
            organizationToken,
            authRepository,
            cookieManager,
            appConfig
        )
        // The factory is only used when no model exists yet for this fragment instance.
        model = ViewModelProvider(ssoViewModelStore, factory).get(SingleSignOnViewModel::class.java)

        // Starts the model's work, which later calls bindData or showError on this fragment.
        model.onViewCreated()

        SpannableStringUtils.addLinkToAgreementTextView(binding.agreementConfirmText, requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() ends the model held in this fragment's own store. Because the store is a field,
        // a new fragment instance, for example after rotation, always builds a fresh model.
        ssoViewModelStore.clear()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showWebView(singleSignOnUrl: String) {
        // Every call clears the cookie manager and installs a new client before loading, so a
        // repeated login attempt starts with a fresh client.
        cookieManager.clear()
        binding.webView.show()
        val webViewClient = NpWebViewClient(this, authRepository)
        // The SSO result from the page is passed to the model, which finishes the login through
        // the View callbacks.
        webViewClient.onSignleSingOnCallback = {
            model.singleSingOn(it)
        }
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.javaScriptEnabled = true
        // The user agent is built from the WebView's default string rather than set from scratch.
        binding.webView.settings.userAgentString = UserAgentUtils.getWebViewUserAgent(binding.webView.settings.userAgentString)
        binding.webView.loadUrl(singleSignOnUrl)
    }

    override fun showError(errorMessage: String) {
        // Hiding the web view returns the user to the branded page, where they can press login
        // again.
        binding.webView.gone()
        Notice.alert(requireActivity(), errorMessage)
    }

    override fun showError(e: Throwable) {
        binding.webView.gone()
        // The error is shown to the user as an alert.
        Notice.alert(requireActivity(), e)
    }

    override fun bindData(organizationDto: OrganizationDto) {
        // The spinner shown by showProgress is hidden once organization data arrives.
        binding.progress.gone()
        // If the brand color cannot be parsed, white is used instead. The logo and text colors
        // below are then chosen to contrast with that background.
        val bgColor = ColorUtil.parseHex(organizationDto.brandBackgroundColor, Color.WHITE)
        binding.brandColorBg.setBackgroundColor(bgColor)

        binding.title.text = getString(R.string.invitation_title, organizationDto.name)

        if (ColorUtil.blackTextIsBetter(bgColor)) {
            binding.logo.setImageResource(R.drawable.ic_logo_mellatro_black)
            binding.title.setTextColor(Color.BLACK)
            binding.welcome.setTextColor(Color.BLACK)
        } else {
            binding.logo.setImageResource(R.drawable.ic_logo_mellatro_white)
            binding.title.setTextColor(Color.WHITE)
            binding.welcome.setTextColor(Color.WHITE)
        }

        BindingConversions.bindImageUrl(binding.brandIcon, organizationDto.iconImage, true)

        Logger.v("画像表示")

        // The listener is attached only after data is bound, so the login button does nothing
        // before the organization has loaded.
        binding.login.setOnClickListener { model.clickLogin() }
    }

    override fun loginSuccess(result: SelfEntity) {
        val intent = Intent(requireActivity(), BootstrapActivity::class.java)
        // The overlay flag is reset through the application context before BootstrapActivity
        // starts. This activity is not finished here.
        Preferences.setNeedToPickOverlay(FacebookSdk.getApplicationContext(), false)
        requireActivity().startActivity(intent)
    }

    override fun showProgress() {
        binding.progress.show()
    }

    /**
     * Called by the host activity: the first back press closes an open web view, and the next one
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.webView.isVisible) {
            binding.webView.gone()
        } else {
            requireActivity().finish()
        }
    }
}
