/*
 * Holds the rules behind the app-lock screen: whether to show it, whether biometrics are usable,
 * and which of two modes applies depending on whether a PIN is stored. Each mode is an enum
 * constant that carries its own mutable counter and pending passcode. Each one implements
 * authorise, description and errorDescription, which the lock fragment calls after every completed
 * entry.
 */
package com.mellatro.ui.login

import android.content.Context
import androidx.biometric.BiometricManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.repository.AuthRepository

class SecurityModel {
    enum class Type {
        REGISTERED {
            // This is the remaining-attempts counter; errorDescription lowers it before
            // formatting, so the first wrong PIN reports 3.
            override var tmpErrorCount: Int = 4
            override var tmpPassCode: String = ""

            override fun resetErrorCount() {
                tmpErrorCount = 4
            }

            override fun authorise(pass: String, authRepository: AuthRepository): Boolean {
                val passcode = authRepository.pinCode
                // A missing or empty stored PIN never matches, not even an empty entry.
                if (passcode.isNullOrEmpty()) {
                    return false
                }

                return pass == passcode
            }

            override fun description(context: Context, isAgain: Boolean): String {
                return context.getString(R.string.lock_input_passcode_description)
            }

            override fun errorDescription(context: Context): String {
                // Calling this also uses up one attempt, so it changes state as well as building
                // text.
                tmpErrorCount -= 1

                return context.getString(R.string.lock_passcode_reminder, tmpErrorCount)
            }
        },
        UNREGISTERED {
            // Stays at 0; mismatches in this mode do not change it.
            override var tmpErrorCount: Int = 0
            override var tmpPassCode: String = ""

            override fun resetErrorCount() {
                tmpErrorCount = 0
            }

            override fun authorise(pass: String, authRepository: AuthRepository): Boolean {
                // An empty pending passcode means this is the first entry, so it is remembered and
                // reported as success so the caller asks for confirmation.
                if (tmpPassCode == "") {
                    tmpPassCode = pass
                    return true
                }
                return if (tmpPassCode == pass) {
                    // Saves through the application's repository instance, not the authRepository
                    // parameter.
                    MellaTroApplication.getInstance().authRepository.savePinCode(pass)
                    tmpPassCode = ""
                    true
                } else {
                    // Clearing it on a mismatch restarts registration from the first entry.
                    tmpPassCode = ""
                    false
                }
            }

            override fun description(context: Context, isAgain: Boolean): String {
                return if (isAgain) {
                    context.getString(R.string.lock_register_passcode_confirm)
                } else {
                    context.getString(R.string.lock_register_passcode)
                }
            }

            override fun errorDescription(context: Context): String {
                return context.getString(R.string.lock_register_passcode_error)
            }
        };

        /**
         * isAgain defaults to false, and only UNREGISTERED uses it to choose the confirmation
         * prompt.
         */
        abstract fun description(context: Context, isAgain: Boolean = false): String
        abstract fun errorDescription(context: Context): String
        abstract fun authorise(pass: String, authRepository: AuthRepository): Boolean
        abstract var tmpErrorCount: Int
        abstract var tmpPassCode: String
        abstract fun resetErrorCount()
    }

    fun shouldShowLockScreen(): Boolean {
        val loadDataFromCache = FoundationDataLogic.getInstance().loadDataFromCache()
        // Returns false when there is no cache, no self entry or no flag.
        return loadDataFromCache?.self?.appLockEnabled ?: false
    }

    fun shouldShowBiometricPrompt(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, hides
        // the prompt.
        if (biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
            return false
        }

        return true
    }

    fun getType(authRepository: AuthRepository): Type {
        // A null PIN and an empty PIN both count as no PIN.
        return if (authRepository.pinCode.isNullOrEmpty()) {
            Type.UNREGISTERED
        } else {
            Type.REGISTERED
        }
    }
}
