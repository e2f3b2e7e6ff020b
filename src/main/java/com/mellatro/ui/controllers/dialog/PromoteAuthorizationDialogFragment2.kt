/*
 * Shows a dialog asking the user to log in, sign up or take the toDAccount route, and logs its
 * opening and cancellation. show() stores the calling screen under KEY_FROM and adds the fragment
 * at once. onCreateDialog reads that screen back, builds the dialog from the binding and wires
 * four buttons. Each navigating button starts the routed activity and then dismisses.
 */
package com.mellatro.ui.controllers.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.auth.AuthorizationType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.CancelPromoteRegisterDialog
import com.mellatro.model.valueobject.log.event.OpenPromoteRegisterDialog
import com.mellatro.model.valueobject.log.event.TapBizd
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.databinding.FragmentPromoteAuthorizationDialog2Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class PromoteAuthorizationDialogFragment2 : Hilt_PromoteAuthorizationDialogFragment2() {
    @Inject
    @Named("toAuthentication")
    lateinit var toAuthentication: Router<Pair<AuthorizationType, ScreenNameType>>

    @Inject
    @Named("toDAccount")
    lateinit var toDAccount: Router<Unit>

    @Inject
    lateinit var analytics: Analytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentPromoteAuthorizationDialog2Binding.inflate(layoutInflater)

        val dialog = Dialog(requireActivity())
        // Window features must be requested before setContentView below, so this call has to stay
        // ahead of it.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )

        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isCancelable = true

        // Relies on show() having stored the screen; with no argument, casting null to the
        // non-null type throws.
        val screenNameType = requireArguments().getSerializable(KEY_FROM) as ScreenNameType
        analytics.sendLog(OpenPromoteRegisterDialog(from = screenNameType.name))

        // Login and signup forward the same origin screen, paired with LOGIN or SIGNUP, to the
        // authentication router.
        binding.login.setOnClickListener {
            requireActivity().startActivity(toAuthentication.route(requireActivity(), AuthorizationType.LOGIN to screenNameType))
            dismiss()
        }

        binding.signup.setOnClickListener {
            requireActivity().startActivity(toAuthentication.route(requireActivity(), AuthorizationType.SIGNUP to screenNameType))
            dismiss()
        }

        binding.dAccountLogin.setOnClickListener {
            analytics.sendLog(TapBizd())
            requireActivity().startActivity(toDAccount.route(requireActivity(), Unit))
            dismiss()
        }

        // Cancel logs and dismisses without navigating.
        binding.cancel.setOnClickListener {
            analytics.sendLog(CancelPromoteRegisterDialog(from = screenNameType.name))
            dismiss()
        }

        return dialog
    }

    companion object {
        const val KEY_FROM = "from"

        fun show(fragmentManager: FragmentManager, from: ScreenNameType) {
            val dialog = PromoteAuthorizationDialogFragment2().apply {
                val args = Bundle().apply {
                    putSerializable(KEY_FROM, from)
                }
                arguments = args
            }
            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialog, null)
            // Commits synchronously, so the dialog is added before show() returns, and does not
            // throw if the activity state is already saved.
            transaction.commitNowAllowingStateLoss()
        }
    }
}
