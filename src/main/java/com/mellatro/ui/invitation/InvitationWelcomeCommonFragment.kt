/*
 * Shows a mail and password login form for the token-less invitation case and hands the actual
 * login to InvitationWelcomeCommonPresenter. onViewCreated builds the presenter with injected
 * repositories, then wires the inputs. Text watchers on both fields clear any error and enable the
 * login button only while both fields hold text. A click checks the password locally and calls the
 * presenter. The presenter then calls back into showError, which paints the password field in its
 * error style, or into gotoTop, which leaves for BootstrapActivity.
 */
package com.mellatro.ui.invitation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.FragmentInvitationWelcomeCommonBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.extensions.toErrorMessage
import com.mellatro.logic.CommLogic
import com.mellatro.model.CookieManager
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.util.HtmlUtils
import com.mellatro.util.SimpleTextWatcher
import com.mellatro.view.activity.main.BootstrapActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitationWelcomeCommonFragment : Hilt_InvitationWelcomeCommonFragment(), InvitationWelcomeCommonContract.View {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var commLogic: CommLogic

    @Inject
    lateinit var cookieManager: CookieManager

    private lateinit var presenter: InvitationWelcomeCommonContract.Presenter

    /**
     * Bound to the view inflated in onCreateView, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentInvitationWelcomeCommonBinding::bind)

    private val passwordErrorMessage: String by lazy {
        getString(R.string.invitation_password_error)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_invitation_welcome_common)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPresenter()
        initUIComponents()
    }

    override fun showError(t: Throwable) {
        showError(t.toErrorMessage())
    }

    /**
     * Both null and "" fall back to the password error string, which is the result of the
     * default-argument call showError().
     */
    override fun showError(message: String?) {
        binding.errorText.setText(
            when (message.isNullOrEmpty()) {
                true -> {
                    passwordErrorMessage
                }
                false -> {
                    message
                }
            }
        )
        // Only the password field gets the error background, whatever the error source was;
        // hideError puts the normal background back.
        binding.passwordText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
        binding.errorIcon.show()
        binding.errorText.show()
    }

    override fun hideError() {
        binding.errorText.text = ""
        binding.passwordText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_normal)
        binding.errorIcon.gone()
        binding.errorText.gone()
    }

    override fun gotoTop() {
        // The boolean extra is read by the launched activity; the announcement fetch is forced
        // after startActivity is called.
        val intent = Intent(requireActivity(), BootstrapActivity::class.java).apply {
            putExtra("need-send-launch-info-log", true)
        }
        startActivity(intent)
        MellaTroApplication.getInstance().forceGetAnnouncement()
    }

    // region initalize
    private fun initPresenter() {
        // The presenter receives this fragment as its view and the fragment's context, so it must
        // be created after the fragment is attached.
        presenter =
            InvitationWelcomeCommonPresenter(
                authRepository,
                cookieManager,
                commLogic,
                this,
                requireContext()
            )
    }

    private fun initUIComponents() {
        // Resets the error text, icons and password background so the form starts in its normal
        // state.
        hideError()

        binding.mailaddressText.run {
            val mailText = HtmlUtils.fromHtml("<small><small>${getString(R.string.input_mail)}</small></small>")
            hint = mailText
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    hideError()
                    // Each watcher checks its own new text against the other field's current text;
                    // for example, mail "a" with an empty password leaves login disabled.
                    binding.login.isEnabled = s.isNotEmpty() && binding.passwordText.text?.isNotEmpty() == true
                }
            })
        }

        binding.passwordText.run {
            val passwordText = HtmlUtils.fromHtml("<small><small>${getString(R.string.input_password)}</small></small>")
            hint = passwordText
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    hideError()
                    binding.login.isEnabled = s.isNotEmpty() && binding.mailaddressText.text?.isNotEmpty() == true
                }
            })
        }

        binding.login.run {
            // Starts disabled until both watchers see text in both fields.
            isEnabled = false
            setOnClickListener {
                hideError()
                login()
            }
        }
    }
    // endregion

    private fun login() {
        val mailAddress = binding.mailaddressText.text.toString()
        val password = binding.passwordText.text.toString()
        // Only the password is checked here; an empty one shows the default password error without
        // calling the presenter, while the mail address is passed through unchecked.
        if (password.isEmpty()) {
            showError()
        } else {
            presenter.login(mailAddress, password)
        }
    }

    companion object {

        fun create() =
            InvitationWelcomeCommonFragment()
    }
}
