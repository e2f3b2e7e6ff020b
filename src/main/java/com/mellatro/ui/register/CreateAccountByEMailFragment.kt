/*
 * Runs the email sign-up screen. It binds the layout to CreateAccountByMailViewModel, lets the
 * user toggle password visibility by tapping the field's end icon, and reacts when the view
 * model's login value arrives. On that event it saves the credentials, posts the device UUID, and
 * optionally requests a confirmation mail. It then clears cached data and the session key and
 * shows a non-cancelable dialog whose button starts BootstrapActivity. API errors go through
 * ApiErrorHandler, which is subscribed in onCreateView and disposed in onDestroyView.
 */
package com.mellatro.ui.register

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.FragmentCreateAccountByMailBinding
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.ThirdPartyTracker
import com.mellatro.logic.UUIDLogic
import com.mellatro.model.CookieManager
import com.mellatro.repository.AuthRepository
import com.mellatro.tracking.action.impl.Launch
import com.mellatro.tracking.action.impl.RegisterMail
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.util.DeviceUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.tracking.RegisterTrackingParams
import com.mellatro.view.activity.main.BootstrapActivity
import com.mellatro.view.activity.profile.RealNameRegistrationActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CreateAccountByEMailFragment : Hilt_CreateAccountByEMailFragment() {

    private val viewModel by viewModels<CreateAccountByMailViewModel>()

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    /**
     * Kept so that onDetach can dismiss a dialog that is still showing.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentCreateAccountByMailBinding>(
            inflater,
            R.layout.fragment_create_account_by_mail,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The activity is supplied through a lambda, so it is looked up when an error is handled
        // rather than at subscription time.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // A tap counts as hitting the toggle when it ends within the right-hand drawable plus 12dp
        // of slack. For example, with right at 1000px, an icon 48px wide and 12dp equal to 36px,
        // the threshold is 916px.
        binding.password.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP && event.rawX >= binding.password.right - binding.password.compoundDrawables[2].bounds.width() - PixelCalculator.dpToPixel(12)) {
                // passwordが非表示状態の場合
                if (binding.password.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || binding.password.inputType == InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    viewModel.visiblePassword(true)
                } else {
                    viewModel.visiblePassword(false)
                }
            }
            // Returning false leaves the event to the EditText, so normal cursor and focus
            // handling still run after the toggle.
            false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.login.observe(viewLifecycleOwner, { loginViewModel ->
            authRepository.save(loginViewModel.userName, loginViewModel.password)
            val uuid = UUIDLogic.getInstance().get(requireContext())
            viewModel.postFcmToken(uuid)
            if (loginViewModel.fromUpdateAccount) {
                // 確認メール送信
                viewModel.sendMailConfirmationRequest()
            }
            transitionToNextScreen()
        })
    }

    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }

    private fun transitionToNextScreen() {
        hideKeyboard()

        val intent = requireActivity().intent
        ThirdPartyTracker.getInstance().trackFreeRegistration(requireContext())
        RegisterTrackingParams().setNews(0)
        // 実名登録フローから来た場合、メール登録完了後ロジックを変化させる。
        if (intent.getBooleanExtra("from-realname-reg", false)) {
            Preferences.setTemporaryUserRealnameRegistrationType(
                RealNameRegistrationActivity.RegistrationType.FROM_CARD_UPLOAD,
                requireContext()
            )
        }
        FoundationDataLogic.getInstance().clearCache()
        // The name-verify flag is set to true on every completion, whether or not the real-name
        // extra was present.
        Preferences.setIsOnNameVerifyFlow(requireContext(), true)
        // cookie削除
        cookieManager.removeSessionKey()
        MellaTroApplication.getInstance().analytics.sendLog(RegisterMail(), false)
        // Loading is turned off just before the confirmation dialog appears.
        viewModel.isLoading.set(false)
        // The dialog is not cancelable, so the only way out is the positive button. That button
        // starts BootstrapActivity and logs a launch event with the device name.
        alertDialog = requireActivity().alertDialog(
            titleResId = R.string.confirm_account_mail_confirmation_dialog_title,
            messageResId = R.string.confirm_account_mail_confirmation_dialog_description,
            positiveListener = { _, _ ->
                BootstrapActivity.start(requireActivity())
                MellaTroApplication.getInstance().analytics.sendLog(Launch(DeviceUtils.name()))
            },
            cancelable = false
        )
    }


    override fun onDestroyView() {
        // Disposing here pairs with the subscribe in onCreateView, so each re-created view holds
        // only one subscription.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dismisses the confirmation dialog, if one was shown, so it does not stay on screen after
        // the fragment leaves its activity.
        alertDialog?.dismiss()
        super.onDetach()
    }
}
