/*
 * Shows the welcome screen for an invitation token and lets the invited member sign in. It reads
 * the token from its arguments, asks the presenter to fetch the organization membership, then
 * paints the organization's branding and the invited mail address and enables the password field.
 * The fragment is the View of InvitationWelcomeContract: the presenter calls back
 * onUpdateOrganization, showError, hideError and gotoTop. The token survives recreation through
 * the Pikkel state delegate, so restoreInstanceState must run before initArguments, and
 * saveInstanceState runs in onSaveInstanceState.
 */
package com.mellatro.ui.invitation

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.OrganizationMemberDto
import com.mellatro.common.Logger
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.extensions.toErrorMessage
import com.mellatro.logic.CommLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.CookieManager
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.invitation.InvitationWelcomeContract.View
import com.mellatro.util.ColorUtil
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.SimpleTextWatcher
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.main.BootstrapActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_invitation_welcome.*
import javax.inject.Inject

@AndroidEntryPoint
class InvitationWelcomeFragment :
    Hilt_InvitationWelcomeFragment(), View,
    Pikkel by PikkelDelegate() {

    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var commLogic: CommLogic
    @Inject
    lateinit var cookieManager: CookieManager

    private lateinit var presenter: InvitationWelcomeContract.Presenter
    /**
     * Kept through the state delegate, so saveInstanceState writes it into the Bundle and
     * restoreInstanceState reads it back; it stays empty until one of those or initArguments sets
     * it.
     */
    private var invitationToken by state("")
    /**
     * Lazy because getString needs an attached context; showError uses it as the fallback text.
     */
    private val passwordErrorMessage by lazy { getString(R.string.invitation_password_error) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // Inflates without attaching to the container; with a null container the fragment returns
        // no view.
        return container?.inflate(R.layout.fragment_invitation_welcome, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring first lets a recreated fragment keep its saved token, because initArguments
        // then skips the arguments.
        restoreInstanceState(savedInstanceState)
        initArguments(savedInstanceState)

        // The presenter must exist before the fetch, and the UI is reset first so the error stays
        // hidden and the password disabled until the result arrives.
        initPresenter()
        initUIComponents()
        presenter.fetchOrganization(invitationToken)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super@InvitationWelcomeFragment.onSaveInstanceState(outState)
        // Adds the delegate-backed token to the same Bundle the platform just filled.
        saveInstanceState(outState)
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // init from arguments
            invitationToken = arguments?.getString(KEY_INVITATION_TOKEN) ?: ""
        }
    }

    //region BaseView

    override fun gotoTop() {
        // Relaunches the bootstrap activity with an extra asking it to send the launch info log,
        // then forces a fresh announcement fetch.
        val intent = Intent(requireActivity(), BootstrapActivity::class.java)
        intent.putExtra("need-send-launch-info-log", true)
        startActivity(intent)

        MellaTroApplication.getInstance().forceGetAnnouncement()
    }

    override fun showError(t: Throwable) {
        showError(t.toErrorMessage())
    }

    override fun showError(message: String?) {
        // A null or empty message falls back to the generic password error, e.g. showError(null)
        // shows passwordErrorMessage.
        errorText.text = if (message.isNullOrEmpty()) passwordErrorMessage else message
        passwordText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)

        errorIcon.show()
        errorText.show()
    }

    //endregion

    //region InvitationWelcomeContract.View

    override fun hideError() {
        // Undoes everything showError sets: text, error background, icon and label.
        errorText.text = ""
        passwordText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_normal)

        errorIcon.gone()
        errorText.gone()
    }

    override fun onUpdateOrganization(dto: OrganizationMemberDto) {
        // If the invited member's userId belongs to the signed-in user, the hosting activity
        // closes instead of showing the form.
        if (checkSelfUid(dto)) {
            requireActivity().finish()
        } else {
            updateUIComponents(dto)
        }
    }

    //endregion

    private fun initPresenter() {
        presenter = InvitationWelcomePresenter(this, requireContext(), commLogic, authRepository, cookieManager)
    }

    private fun checkSelfUid(dto: OrganizationMemberDto): Boolean {
        val selfLogic = SelfLogic.getInstance()
        return selfLogic.isSelf(dto.userId)
    }

    //region ui-components

    private fun initUIComponents() {

        hideError()

        passwordText.isEnabled = false
        // The hint is wrapped in two small tags so it renders at a reduced size after HTML
        // parsing.
        passwordText.hint = HtmlUtils.fromHtml("<small><small>${getString(R.string.input_password)}</small></small>")

        login.setOnClickListener {
            // Clears any earlier error before validating the new attempt.
            hideError()
            login()
        }
    }

    private fun updateUIComponents(dto: OrganizationMemberDto) {

        // The second argument, -1, is passed as the default; as an ARGB colour int it is opaque
        // white.
        val color = ColorUtil.parseHex(dto.organization.brandBackgroundColor, -1)

        requireActivity().window.statusBarColor = color

        brandIcon.bindImageUrl(
            imageUrl = dto.organization.iconImage, fade = true
        )
        Logger.v("画像表示")
        // The icon URL is built from the member's userId, and headers generated for that URL go
        // with the image request.
        val userIcon = UrlUtils.convertUserIconUrl(dto.userId, false, false, false)
        val header = ImageUtils.getInstance().generateHeaders(userIcon)
        this.userIcon.bindImageUrl(
            imageUrl = userIcon, fade = true, headers = header
        )
        Logger.v("画像表示")
        brandColorBg.setBackgroundColor(color)
        title.text = getString(R.string.invitation_title, dto.organization.name)
        subTitle.text = getString(R.string.invitation_sub_title)
        userMailAddress.text = dto.mailAddress

        // Logo and all three labels switch together to black or white so they contrast with the
        // brand colour.
        if (ColorUtil.blackTextIsBetter(color)) {
            logo.setImageResource(R.drawable.ic_logo_mellatro_black)
            title.setTextColor(Color.BLACK)
            subTitle.setTextColor(Color.BLACK)
            userMailAddress.setTextColor(Color.BLACK)
        } else {
            logo.setImageResource(R.drawable.ic_logo_mellatro_white)
            title.setTextColor(Color.WHITE)
            subTitle.setTextColor(Color.WHITE)
            userMailAddress.setTextColor(Color.WHITE)
        }

        // Enabled only once organization data has loaded; each edit clears the error and enables
        // login only for non-empty text, so deleting the last character disables the button.
        passwordText.isEnabled = true
        passwordText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                hideError()
                login.isEnabled = s.isNotEmpty()
            }
        })
    }

    //endregion


    //region actions

    private fun login() {
        // The email is taken from the displayed label, which holds dto.mailAddress, not typed
        // input.
        val email = this.userMailAddress.text.toString()
        val password = this.passwordText.text.toString()
        // An empty password shows the default error without contacting the presenter.
        if (password.isEmpty()) {
            showError()
        } else {
            presenter.login(email, password)
        }
    }

    //endregion

    companion object {
        private const val KEY_INVITATION_TOKEN = "invitation-token"

        /**
         * Stores the token under KEY_INVITATION_TOKEN, which initArguments reads on first
         * creation.
         */
        fun create(invitationToken: String): InvitationWelcomeFragment {
            val fragment = InvitationWelcomeFragment()
            val args = Bundle()
            args.putString(KEY_INVITATION_TOKEN, invitationToken)
            fragment.arguments = args
            return fragment
        }
    }
}
