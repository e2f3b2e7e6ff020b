/*
 * Shows the mail login screen and carries out the navigation its view model asks for. onCreateView
 * inflates the data-bound layout, links it to LoginByMailLoginViewModel, subscribes the injected
 * ApiErrorHandler to the view model's error state and adds a tap handler that toggles password
 * visibility. onViewCreated observes the view model's LiveData to open the password-reset page in
 * a browser or, after a login, to start BootstrapActivity. The error subscription made in
 * onCreateView is disposed in onDestroyView, so each created view holds one subscription.
 */
package com.mellatro.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.FragmentLoginByMailBinding
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.Launch
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.util.DeviceUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.view.activity.main.BootstrapActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginByMailLoginFragment : Hilt_LoginByMailLoginFragment() {

    private val viewModel: LoginByMailLoginViewModel by viewModels()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner to the view's lifecycle lets LiveData-backed bindings update the
        // layout and stop when the view is destroyed.
        val binding =
            DataBindingUtil.inflate<FragmentLoginByMailBinding>(inflater, R.layout.fragment_login_by_mail, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
                .apply { viewModel = this@LoginByMailLoginFragment.viewModel }

        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Tapping the end drawable of the password field toggles its visibility
        binding.password.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                event.rawX >= binding.password.right - binding.password.compoundDrawables[2].bounds.width() - PixelCalculator.dpToPixel(
                        12
                    )
            ) {
                // Only an ACTION_UP that falls within the end drawable's width plus 12 dp of the
                // field's right edge reaches here. Either password inputType counts as hidden, so
                // the tap asks the view model to show the text, and any other type asks it to hide
                // it.
                if (binding.password.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || binding.password.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    viewModel.visiblePassword(true)
                } else viewModel.visiblePassword(false)
            }
            // Returning false leaves the event unconsumed, so normal focus and cursor handling
            // still run.
            false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.launchForgottenPassword.observe(viewLifecycleOwner, Observer {
            // The value is cleared once used, so a view created anew does not open the page again.
            it ?: return@Observer
            viewModel.launchForgottenPassword.value = null
            val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            intent.data = Uri.parse(NPUrl.forgetPassword())
            requireContext().startActivity(intent)
        })

        viewModel.login.observe(viewLifecycleOwner, Observer {
            // The loading flag is cleared before leaving, so the progress state does not stay on
            // if the user comes back.
            viewModel.isLoading.set(false)
            val intent = Intent(requireActivity(), BootstrapActivity::class.java)
            intent.putExtra("need-send-launch-info-log", true)
            startActivity(intent)
            MellaTroApplication.getInstance().forceGetAnnouncement()
            MellaTroApplication.getInstance().analytics.sendLog(Launch(DeviceUtils.name()))
        })
    }

    override fun onDestroyView() {
        // This is disposed before super so the subscription made in onCreateView does not outlive
        // its view.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
}
