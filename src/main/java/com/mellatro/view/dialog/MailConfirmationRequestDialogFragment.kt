/*
 * Shows a full-window dialog with a transparent background, bound to
 * MailConfirmationRequestDialogViewModel, and reacts to events from the shared CoroutineBus.
 * onCreateDialog inflates the binding, registers the view model's error state with
 * ApiErrorHandler, starts the bus observer and logs the opening. Each bus event is handled only
 * while the fragment is resumed: it opens a completion alert, dismisses the dialog or starts
 * EditEmailActivity. The alert is closed in onDetach and the error subscription is released in
 * onDestroy.
 */
package com.mellatro.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.R
import com.mellatro.databinding.FragmentMailVerificationRequestDialogBinding
import com.mellatro.model.valueobject.type.MailConfirmationDialogCloseEvent
import com.mellatro.model.valueobject.type.MailConfirmationDialogOpenChangeMailAddressEvent
import com.mellatro.model.valueobject.type.MailConfirmationRequestCompleteEvent
import com.mellatro.model.valueobject.type.MailConfirmationRequestDialogEvent
import com.mellatro.tracking.action.impl.OpenConfirmationMailDialog
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.view.activity.settings.EditEmailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class MailConfirmationRequestDialogFragment : Hilt_MailConfirmationRequestDialogFragment() {

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The fragment is added with no tag and committed synchronously, and allowing state
            // loss lets show run even after the host has saved its state.
            fragmentManager.beginTransaction().run {
                add(MailConfirmationRequestDialogFragment(), null)
                commitNowAllowingStateLoss()
            }
        }
    }

    private val viewModel by viewModels<MailConfirmationRequestDialogViewModel>()
    private var binding by autoCleared<FragmentMailVerificationRequestDialogBinding>()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler
    /**
     * Held so that onDetach can close the completion alert opened by showCompleteNotice.
     */
    private var alertDialog: AlertDialog? = null

    // バスの最初の1件は捨てる
    private val mailConfirmationRequestEvent: Flow<MailConfirmationRequestDialogEvent> = CoroutineBus.bus.asFlow().drop(1)
        .filterIsInstance<MailConfirmationRequestDialogEvent>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentMailVerificationRequestDialogBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // The activity is supplied lazily through the lambda, and dispose in onDestroy releases
        // this subscription.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        val dialog = Dialog(requireActivity()).apply {
            // The no-title feature has to be requested before setContentView, because Android
            // rejects feature requests once content has been added.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
        }

        initObserver()

        viewModel.sendLog(OpenConfirmationMailDialog())
        return dialog
    }

    fun showCompleteNotice() {
        // The positive button closes this fragment as well as the alert.
        alertDialog = requireActivity().alertDialog(
            titleResId = R.string.mail_confirmation_send_complete_title,
            messageResId = R.string.mail_confirmation_send_complete_description,
            positiveListener = { _, _ -> dismiss() },
        )
    }

    private fun initObserver() {
        // メール確認ダイアログのイベントを監視
        requireActivity().lifecycleScope.launch {
            mailConfirmationRequestEvent.collect {
                // The UI calls below must run on the main thread, whichever dispatcher the bus
                // emits on.
                withContext(Dispatchers.Main) {
                    when (it) {
                        is MailConfirmationRequestCompleteEvent -> {
                            if (!isResumed) return@withContext
                            showCompleteNotice()
                        }
                        is MailConfirmationDialogCloseEvent -> {
                            if (!isResumed) return@withContext
                            dismiss()
                        }
                        is MailConfirmationDialogOpenChangeMailAddressEvent -> {
                            if (!isResumed) return@withContext
                            EditEmailActivity.start(this@MailConfirmationRequestDialogFragment)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        apiErrorHandler.dispose()
        super.onDestroy()
    }

    override fun onDetach() {
        // Closes any open completion alert so that it does not stay on the activity after the
        // fragment detaches.
        alertDialog?.dismiss()
        super.onDetach()
    }
}
