/*
 * Shows the sign-up or login choice screen: one set of provider buttons whose labels, agreement
 * text and click targets depend on the Type stored in the arguments by create. onCreateView
 * inflates and stores the binding, then onViewCreated picks the sign-up or login setup from type.
 * Each button first sends an analytics log, then starts the matching provider activity with a
 * SocialAuth mode or opens a mail screen. A Facebook tap may show an alert instead, and that alert
 * is kept in alertDialog so onDetach can dismiss it.
 */
package com.mellatro.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import com.mellatro.R
import com.mellatro.constants.Social
import com.mellatro.constants.SocialAuth
import com.mellatro.databinding.FragmentAuthenticationBinding
import com.mellatro.model.Analytics
import com.mellatro.tracking.action.impl.TapBizd
import com.mellatro.tracking.action.impl.TapLoginFb
import com.mellatro.tracking.action.impl.TapLoginGoogle
import com.mellatro.tracking.action.impl.TapLoginLn
import com.mellatro.tracking.action.impl.TapLoginMail
import com.mellatro.tracking.action.impl.TapLoginTw
import com.mellatro.tracking.action.impl.TapRegisterFb
import com.mellatro.tracking.action.impl.TapRegisterGoogle
import com.mellatro.tracking.action.impl.TapRegisterLn
import com.mellatro.tracking.action.impl.TapRegisterMail
import com.mellatro.tracking.action.impl.TapRegisterTw
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.showFacebookBugAlert
import com.mellatro.ui.login.AuthenticationActivity.Type
import com.mellatro.ui.register.CreateAccountByEMailActivity
import com.mellatro.util.SpannableStringUtils
import com.mellatro.view.activity.social.DaccountActivity
import com.mellatro.view.activity.social.FacebookActivity
import com.mellatro.view.activity.social.GoogleActivity
import com.mellatro.view.activity.social.LinkedInActivity
import com.mellatro.view.activity.social.TwitterActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment() {

    /**
     * Without create the arguments are null, so type falls back to LOGIN and from is null.
     */
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_FROM = "from"

        @JvmStatic
        fun create(type: Type, from: String?): AuthenticationFragment {
            return AuthenticationFragment().apply {
                // Both values go into one bundle, and a null from is stored as null.
                arguments = bundleOf(KEY_TYPE to type, KEY_FROM to from)
            }
        }
    }

    /**
     * Set in onCreateView and read by each setup method, so those methods only work after the view
     * is inflated.
     */
    private var binding: FragmentAuthenticationBinding by autoCleared()

    /**
     * Read once on first access. A missing argument, or a value that is not a Type, gives LOGIN:
     * create(Type.SIGNUP, null) yields SIGNUP, while a bare AuthenticationFragment() yields LOGIN.
     */
    private val type: Type by lazy {
        val type = arguments?.getSerializable(KEY_TYPE)
        if (type is Type) type else Type.LOGIN
    }

    /**
     * Origin tag passed into most tap logs; null when the argument is absent.
     */
    private val from: String? by lazy {
        arguments?.getString(KEY_FROM)
    }

    /**
     * Holds only the most recent Facebook alert, so a second tap overwrites the reference to an
     * earlier one.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAuthenticationBinding.inflate(inflater, container, false).let {
        // Stored before the root is returned so that onViewCreated can configure it.
        binding = it
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
    }

    override fun onDetach() {
        // Dismisses the last alert before the fragment leaves its activity, so the dialog is not
        // left showing.
        alertDialog?.dismiss()
        super.onDetach()
    }

    private fun initUIComponent() {
        // SIGNUP and LOGIN share one layout; only the button texts, the agreement visibility and
        // the launch targets differ.
        when (type) {
            Type.SIGNUP -> initSignUpUIComponent()
            Type.LOGIN -> initLoginUIComponent()
        }
    }

    private fun initSignUpUIComponent() {
        // The agreement text gets its links only in sign-up mode, where it is made visible below.
        setSpannableString()
        // register_dialog_button is formatted with the provider display name as its argument.
        binding.googleButtonText.text = getString(R.string.register_dialog_button, Social.Google.displayName)
        binding.facebookButtonText.text = getString(R.string.register_dialog_button, Social.Facebook.displayName)
        binding.twitterButtonText.text = getString(R.string.register_dialog_button, Social.Twitter.displayName)
        binding.linkedinButtonText.text = getString(R.string.register_dialog_button, Social.LINKED_IN.displayName)
        binding.bizdButtonText.text = getString(R.string.register_dialog_button, Social.DACCOUNT.displayName)
        binding.mailButtonText.text = getString(R.string.register_dialog_mail_button)
        binding.agreementText.visibility = View.VISIBLE
        binding.googleButton.setOnClickListener {
            // The sign-up logs pass false as a second argument to sendLog, unlike most login logs.
            analytics.sendLog(TapRegisterGoogle(from), false)
            GoogleActivity.start(requireActivity(), SocialAuth.ToSignUp)
        }
        binding.facebookButton.setOnClickListener {
            analytics.sendLog(TapRegisterFb(from), false)
            // When this remote config flag is true, the provider flow is not started; the alert is
            // shown instead and its reference is kept for onDetach. With no activity attached, the
            // stored value is null.
            if (analytics.booleanRemoteConfigValue("limit_facebook_functionality")) {
                alertDialog = activity?.showFacebookBugAlert()
            } else {
                FacebookActivity.start(requireActivity(), SocialAuth.ToSignUp)
            }
        }
        binding.twitterButton.setOnClickListener {
            analytics.sendLog(TapRegisterTw((from)), false)
            TwitterActivity.start(requireActivity(), SocialAuth.ToSignUp)
        }
        binding.linkedinButton.setOnClickListener {
            analytics.sendLog(TapRegisterLn(from), false)
            LinkedInActivity.start(requireActivity(), SocialAuth.ToSignUp)
        }
        binding.mailButton.setOnClickListener {
            analytics.sendLog(TapRegisterMail(from), false)
            // Mail sign-up opens the account creation screen directly rather than a provider
            // activity.
            val intent = Intent(requireActivity(), CreateAccountByEMailActivity::class.java)
            startActivity(intent)
        }
        binding.bizdButton.setOnClickListener {
            analytics.sendLog(TapBizd(), false)
            DaccountActivity.start(requireActivity(), SocialAuth.ToLogin)
        }
    }

    private fun initLoginUIComponent() {
        binding.googleButtonText.text = getString(R.string.login_dialog_button, Social.Google.displayName)
        binding.facebookButtonText.text = getString(R.string.login_dialog_button, Social.Facebook.displayName)
        binding.twitterButtonText.text = getString(R.string.login_dialog_button, Social.Twitter.displayName)
        binding.linkedinButtonText.text = getString(R.string.login_dialog_button, Social.LINKED_IN.displayName)
        binding.bizdButtonText.text = getString(R.string.login_dialog_button, Social.DACCOUNT.displayName)
        binding.mailButtonText.text = getString(R.string.login_dialog_mail_button)
        // INVISIBLE hides the agreement but keeps its space, so the buttons sit where they do in
        // sign-up mode.
        binding.agreementText.visibility = View.INVISIBLE
        binding.googleButton.setOnClickListener {
            analytics.sendLog(TapLoginGoogle(from))
            GoogleActivity.start(requireActivity(), SocialAuth.ToLogin)
        }
        binding.facebookButton.setOnClickListener {
            analytics.sendLog(TapLoginFb(from))
            if (analytics.booleanRemoteConfigValue("limit_facebook_functionality")) {
                alertDialog = activity?.showFacebookBugAlert()
            } else {
                FacebookActivity.start(requireActivity(), SocialAuth.ToLogin)
            }
        }
        binding.twitterButton.setOnClickListener {
            analytics.sendLog(TapLoginTw(from))
            TwitterActivity.start(requireActivity(), SocialAuth.ToLogin)
        }
        binding.linkedinButton.setOnClickListener {
            analytics.sendLog(TapLoginLn(from))
            LinkedInActivity.start(requireActivity(), SocialAuth.ToLogin)
        }
        binding.bizdButton.setOnClickListener {
            analytics.sendLog(TapBizd(), false)
            DaccountActivity.start(requireActivity(), SocialAuth.ToLogin)
        }
        binding.mailButton.setOnClickListener {
            analytics.sendLog(TapLoginMail(from))
            // Mail login opens LoginByMailLoginActivity2, which hosts the mail login fragment.
            val intent = Intent(requireActivity(), LoginByMailLoginActivity2::class.java)
            startActivity(intent)
        }
    }

    private fun setSpannableString() {
        // Needs an attached activity, because requireActivity throws otherwise.
        SpannableStringUtils.addLinkToAgreementTextView(binding.agreementText, requireActivity())
    }
}
