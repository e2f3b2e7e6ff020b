/*
 * Reads and clears data kept in an earlier storage layout: a saved build number, a JSON string and
 * login data in the default shared preferences, and cookies in a separate file named CookieUtils.
 * The username and password getters try a plain key first and only then decrypt the older
 * encrypted entry through OldCryptClient. Removal is split three ways: remove, clearAuthInfo and
 * clearCookies each clear a different group of keys.
 */
package com.mellatro.repository.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.mellatro.model.Device
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MigrationDataDao @Inject constructor(
    @ApplicationContext private val context: Context,
    private val device: Device,
    private val uuidDao: UuidDao
) {
    companion object {
        private const val BUILD_NUMBER = "foundation-data-version"
        private const val OLD_SELF_JSON = "foundation-data"
        private const val LOGIN_ID = "login_id"
        private const val LOGIN_PASSWORD = "login_password"
        private const val KEY_USERNAME = "user.username"
        private const val KEY_PASSWORD = "user.password"
        private const val SECURITY_LOCK_PIN_CODE = "security_lock_pin_code"
    }

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val cryptClient = OldCryptClient(context, uuidDao)

    /**
     * With nothing stored, this falls back to device.appBuildNumber(), so the previous number then
     * equals whatever that call returns.
     */
    fun findPreviousBuildNumber(): Int =
        prefs.getInt(BUILD_NUMBER, device.appBuildNumber())

    fun remove() {
        prefs.edit().run {
            remove(BUILD_NUMBER)
            remove(OLD_SELF_JSON)
            apply()
        }
    }

    fun saveCurrentBuildNumber(buildNumber: Int) {
        prefs.edit().putInt(BUILD_NUMBER, buildNumber).apply()
    }

    fun findOldSelfJson(): String? =
        prefs.getString(OLD_SELF_JSON, null)

    fun saveOldSelfJson(json: String?) {
        prefs.edit().putString(OLD_SELF_JSON, json).apply()
    }

    /**
     * A value under user.username wins; only when it is absent is login_id read and decrypted.
     */
    fun getPlainUsername(): String? =
        prefs.getString(KEY_USERNAME, null) ?: getLoginId()

    fun getPlainPassword(): String? =
        prefs.getString(KEY_PASSWORD, null) ?: getLoginPassword()

    fun getPinCode(): String? =
        prefs.getString(SECURITY_LOCK_PIN_CODE, null)

    /**
     * Removes both the plain and the encrypted keys for username and password, along with the PIN
     * code.
     */
    fun clearAuthInfo() {
        prefs.edit()
            .remove(KEY_USERNAME)
            .remove(KEY_PASSWORD)
            .remove(LOGIN_ID)
            .remove(LOGIN_PASSWORD)
            .remove(SECURITY_LOCK_PIN_CODE)
            .apply()
    }

    fun cookies(): Map<String, String> {
        // initCrypto runs on every call, before any cookie value is decrypted in the loop below.
        cryptClient.initCrypto()
        val cookies = mutableMapOf<String, String>()
        val preference = context.getSharedPreferences("CookieUtils", Context.MODE_PRIVATE)
        for ((k, v) in preference.all) {
            // Non-string entries are skipped; a string that decryptForCookie turns into null is
            // still kept, under its key, with an empty value.
            if (v is String) {
                cookies[k] = cryptClient.decryptForCookie(v) ?: ""
            }
        }
        return cookies
    }

    fun clearCookies() {
        context.getSharedPreferences("CookieUtils", Context.MODE_PRIVATE).edit().clear().apply()
    }

    private fun getLoginId(): String? =
        prefs.getString(LOGIN_ID, null)?.let { cryptClient.decryptCryptore(it) }

    private fun getLoginPassword(): String? =
        prefs.getString(LOGIN_PASSWORD, null)?.let { cryptClient.decryptCryptore(it) }
}
