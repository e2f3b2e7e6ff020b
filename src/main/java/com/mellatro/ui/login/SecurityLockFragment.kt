/*
 * Shows the app-lock PIN screen, which either checks an entered PIN against the stored one or
 * walks the user through choosing and confirming a new one. On each resume it asks SecurityModel
 * for the current Type, fills the description text and PIN pad, and offers a biometric prompt when
 * a PIN already exists and the device supports biometrics. The PIN pad listener passes every
 * completed entry to Type.authorise, then branches on the result and the Type to update the text,
 * count failures or unlock. PIN success and biometric success both end in onSuccessAuth, which
 * records the unlock and closes the lock task.
 */
package com.mellatro.ui.login

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.Constants
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.login.SecurityModel.Type
import com.mellatro.ui.login.customView.IndicatorDots
import com.mellatro.ui.login.customView.PinLockListener
import com.mellatro.ui.login.customView.PinLockView
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Hilt fills authRepository when the fragment attaches, so it is ready by onResume, where it is
 * first read.
 */
@AndroidEntryPoint
class SecurityLockFragment : Hilt_SecurityLockFragment() {

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Kept so onDetach can dismiss the failed-attempts dialog; it stays null until the wrong-PIN
     * allowance runs out.
     */
    private var alertDialog: AlertDialog? = null
    private val model = SecurityModel()
    /**
     * BiometricPrompt delivers its callbacks on this single background thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Reassigned on every resume. Type constants are enum singletons, so their counters and
     * pending passcode persist across fragment instances in the same process.
     */
    private var type = Type.UNREGISTERED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when there is no container, and the later view lookups with !! rely on a
        // view existing.
        return container?.inflate(R.layout.fragment_security_lock)
    }

    override fun onResume() {
        super.onResume()

        // A success or logout path may have left the loading overlay showing, so it is hidden on
        // return.
        view?.findViewById<View>(R.id.loading)!!.gone()

        // Re-read each time, so a PIN saved while the screen was away switches it from
        // registration to entry.
        type = model.getType(authRepository)

        initUIComponent()

        showBiometricPrompt()
    }

    override fun onDetach() {
        alertDialog?.dismiss()
        super.onDetach()
    }

    private fun initUIComponent() {
        view?.findViewById<TextView>(R.id.description)!!.text = type.description(requireContext())
        view?.findViewById<PinLockView>(R.id.pin_lock_view)!!
            .attachIndicatorDots(view?.findViewById<View>(R.id.indicator_dots) as IndicatorDots)


        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
        // Three buttons share the screen width minus 124 dp, using integer division; for example,
        // if 124 dp is 372 px on a 1080 px wide screen, each button is (1080 - 372) / 3 = 236 px.
        val buttonSize = (metrics.widthPixels - PixelCalculator.dpToPixel(124)) / 3

        view?.findViewById<PinLockView>(R.id.pin_lock_view)!!.setButtonSize(buttonSize)
        view?.findViewById<PinLockView>(R.id.pin_lock_view)!!.setPinLockListener(object :
            PinLockListener {
            override fun onComplete(pin: String) {
                // For UNREGISTERED, authorise returns true both on the first entry (which it
                // stores) and on a matching confirmation, so tmpPassCode tells which of those two
                // steps just ran.
                if (type.authorise(pin, authRepository)) {
                    when (type) {
                        Type.REGISTERED -> {
                            view?.findViewById<View>(R.id.loading)!!.show()
                            onSuccessAuth()
                            // Restores the full allowance so the next lock starts fresh.
                            type.resetErrorCount()
                        }
                        Type.UNREGISTERED -> {
                            // Empty means the confirmation matched and the PIN was saved; the
                            // unlock happens only when the user presses OK.
                            if (type.tmpPassCode.isEmpty()) {
                                Notice.alert(
                                    requireActivity(),
                                    false,
                                    R.string.lock_register_passcode_complete,
                                    R.string.lock_authentication_dialog_close,
                                    object : Notice.ConfirmCallback {
                                        override fun ok() {
                                            onSuccessAuth()
                                        }

                                        override fun cancel() {

                                        }
                                    })
                            } else {
                                // The first entry was stored, so the description switches to the
                                // confirmation prompt and the pad is cleared.
                                view?.findViewById<TextView>(R.id.description)!!.text =
                                    type.description(requireContext(), true)
                                view?.findViewById<PinLockView>(R.id.pin_lock_view)!!.resetPinLockView()
                            }
                        }
                    }
                } else {
                    when (type) {
                        Type.REGISTERED -> {
                            // The counter starts at 4 and errorDescription lowers it by one before
                            // showing it. The messages show 3, 2 and then 1 remaining, and the
                            // fourth wrong PIN (counter 1) falls to the dialog branch.
                            if (type.tmpErrorCount > 1) {
                                val errorDescription = SpannableString(
                                    type.errorDescription(requireContext())
                                )
                                // Bold a fixed character range of the reminder text
                                errorDescription.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    16,
                                    21,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )

                                view?.findViewById<TextView>(R.id.description)!!.text =
                                    errorDescription
                            } else {
                                // The counter is reset before the dialog appears, and the dialog's
                                // positive button logs the user out.
                                type.resetErrorCount()
                                view?.findViewById<View>(R.id.loading)!!.show()
                                val title = getString(R.string.lock_authentication_failed_title)
                                val message = getString(R.string.lock_authentication_failed_message)
                                alertDialog = activity?.let {
                                    it.alertDialog(
                                        message,
                                        title,
                                        positiveListener = DialogInterface.OnClickListener { _, _ ->
                                            MellaTroApplication.getInstance().logout()
                                        }
                                    )
                                }
                            }
                        }
                        // A mismatched confirmation: authorise has already cleared tmpPassCode, so
                        // the next entry restarts at the first step.
                        Type.UNREGISTERED -> view?.findViewById<TextView>(R.id.description)!!.text =
                            type.errorDescription(requireContext())
                    }
                    // Clears the entered digits after any failure in either mode.
                    view?.findViewById<PinLockView>(R.id.pin_lock_view)!!.resetPinLockView()
                }
            }

            // Logging out from the PIN pad first asks for confirmation; cancel does nothing.
            override fun logout() {
                Notice.confirm(requireActivity(),
                    R.string.confirm_logout,
                    R.string.logout, R.string.cancel,
                    object : Notice.ConfirmCallback {
                        override fun ok() {
                            view?.findViewById<View>(R.id.loading)!!.show()
                            MellaTroApplication.getInstance().logout()
                        }

                        override fun cancel() {

                        }
                    })
            }

            override fun onEmpty() {
            }

            override fun onPinChange(pinLength: Int, intermediatePin: String) {
            }
        })
    }


    /**
     * Skipped when the device cannot use biometrics, or when no PIN exists yet, because
     * registration has to go through the PIN pad.
     */
    private fun showBiometricPrompt() {
        if (!model.shouldShowBiometricPrompt(requireContext())) {
            return
        }
        if (type == Type.UNREGISTERED) {
            return
        }

        // The negative button dismisses the prompt and leaves the PIN pad as the fallback.
        // Confirmation required asks for an explicit tap after a passive match such as a face.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.lock_biometricdialog_title))
            .setSubtitle(getString(R.string.lock_biometricdialog_description))
            .setNegativeButtonText(getString(R.string.lock_biometricdialog_passcode_auth))
            .setConfirmationRequired(true)
            .build()
        BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors and failed matches only call the base class, so the user carries on with
                // the PIN pad.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The crypto object is read but not used; success alone unlocks.
                    @Suppress("UNUSED_VARIABLE")
                    val authenticatedCryptoObject = result.cryptoObject
                    onSuccessAuth()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }).authenticate(promptInfo)
    }

    /**
     * Marks the app lock as passed in Preferences and starts MainActivity only when no live
     * SecurityLockActivity.activity exists. It then reports RESULT_CODE_SUCCESS and finishes the
     * host activity along with its task.
     */
    internal fun onSuccessAuth() {
        Preferences.setAuthorizedAppLock(requireContext(), true)
        if (SecurityLockActivity.activity == null || SecurityLockActivity.activity!!.isDestroyed) {
            MainActivity.start(requireContext())
        }
        requireActivity().setResult(Constants.RESULT_CODE_SUCCESS)
        requireActivity().finishAndRemoveTask()
    }

    companion object {
        @JvmStatic
        fun create(): SecurityLockFragment {
            return SecurityLockFragment()
        }
    }
}
