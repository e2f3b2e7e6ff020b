/*
 * Keeps two boolean profile flags in the default shared preferences: whether sending the install
 * has finished, and whether a mail confirmation request failed. Both read false until written.
 * Writes use apply, so later reads see the new value at once while the disk write runs in the
 * background.
 */
package com.mellatro.repository.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProfileDao @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Opened lazily, on first read or write of a flag.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun isSendInstallFinished(): Boolean =
        prefs.getBoolean(KEY_IS_SEND_INSTALL_FINISHED, false)

    fun updateIsSendInstallFinished(isFinished: Boolean) {
        prefs.edit()
            .putBoolean(KEY_IS_SEND_INSTALL_FINISHED, isFinished)
            .apply()
    }

    val hasMailConfirmationRequestError: Boolean
        get() = prefs.getBoolean(KEY_MAIL_CONFIRMATION_REQUEST_ERROR, false)

    fun updateMailConfirmationRequestError(hasError: Boolean) {
        prefs.edit()
            .putBoolean(KEY_MAIL_CONFIRMATION_REQUEST_ERROR, hasError)
            .apply()
    }

    companion object {
        private const val KEY_IS_SEND_INSTALL_FINISHED = "is_send_install_finished"
        private const val KEY_MAIL_CONFIRMATION_REQUEST_ERROR = "mail_confirmation_request_error"
    }
}
