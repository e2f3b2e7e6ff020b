/*
 * Keeps login credentials and a lock PIN code in one encrypted preference file and cookies in
 * another, both encrypted with the same AES256-GCM master key. Each public method first calls the
 * matching lazy initializer, which creates its file on first use and caches it in a field. If
 * creation throws, the field stays null and creation is tried again on the next call; until then
 * writes do nothing and reads return null or an empty map. Each cookie is stored as one string
 * entry under its name, and getCookies and getCsrfToken read those entries back.
 */
package com.mellatro.repository.local

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AuthDao @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val LOGIN_ID = "login_id"
        private const val LOGIN_PASSWORD = "login_password"
        private const val SECURITY_LOCK_PIN_CODE = "security_lock_pin_code"

        private const val UUID_COOKIE_KEY = "np_uuid"
        private const val TOKEN_COOKIE_KEY = "XSRF-TOKEN"
    }

    /**
     * The key is built once per instance, when the object is constructed, outside the
     * initializers' try blocks, and both preference files share it.
     */
    private val mainKey: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    private var authPreferences: SharedPreferences? = null

    private var cookiePreferences: SharedPreferences? = null

    /**
     * Adds or overwrites the given entries; stored cookies whose names are not in the map are
     * kept.
     */
    fun saveCookies(cookies: Map<String, String>) {
        initCookiePreferences()
        val editor = cookiePreferences?.edit()
        for ((key, value) in cookies) {
            editor?.putString(key, value)?.apply()
        }
    }

    fun addCookieItem(key: String, value: String) {
        initCookiePreferences()
        cookiePreferences?.edit()?.putString(key, value)?.apply()
    }

    fun removeCookieItem(key: String) {
        initCookiePreferences()
        cookiePreferences?.edit()?.remove(key)?.apply()
    }

    fun save(username: String, password: String) {
        initAuthPreferences()
        authPreferences?.edit()
            ?.putString(LOGIN_ID, username)
            ?.putString(LOGIN_PASSWORD, password)
            ?.apply()
    }

    fun updateUserName(username: String) {
        initAuthPreferences()
        authPreferences?.edit()?.putString(LOGIN_ID, username)?.apply()
    }

    fun updatePassword(password: String) {
        initAuthPreferences()
        authPreferences?.edit()?.putString(LOGIN_PASSWORD, password)?.apply()
    }

    fun savePinCode(pinCode: String) {
        initAuthPreferences()
        authPreferences?.edit()?.putString(SECURITY_LOCK_PIN_CODE, pinCode)?.apply()
    }

    fun getUsername(): String? {
        initAuthPreferences()
        return authPreferences?.getString(LOGIN_ID, null)
    }

    fun getPassword(): String? {
        initAuthPreferences()
        return authPreferences?.getString(LOGIN_PASSWORD, null)
    }

    fun getPinCode(): String? {
        initAuthPreferences()
        return authPreferences?.getString(SECURITY_LOCK_PIN_CODE, null)
    }

    fun getCookies(): Map<String, String> {
        initCookiePreferences()
        // Only String values survive; null or non-string entries are dropped, so stored {a="1",
        // b=2} yields {a="1"}.
        return cookiePreferences?.all.orEmpty().mapNotNull { entry ->
            val value = entry.value ?: return@mapNotNull null
            val pair = if (value is String) {
                Pair(entry.key, value)
            } else null
            pair
        }.toMap()
    }

    /**
     * Returns null when no XSRF-TOKEN entry is stored or the cookie file could not be opened.
     */
    fun getCsrfToken(): String? = getCookies()[TOKEN_COOKIE_KEY]

    /**
     * Empties the whole credential file, PIN code included, while cookies go through clearCookie,
     * which restores two entries.
     */
    fun clear() {
        initAuthPreferences()
        authPreferences?.edit()?.clear()?.apply()

        clearCookie()
    }

    // Clears all cookies but keeps the uuid and the CSRF token.
    fun clearCookie() {
        initCookiePreferences()
        // Both values are read before the clear below, since the clear removes them; a missing or
        // non-string value reads as null and is not put back.
        val uuid = cookiePreferences?.all?.get(UUID_COOKIE_KEY) as? String
        val token = cookiePreferences?.all?.get(TOKEN_COOKIE_KEY) as? String
        cookiePreferences?.edit()?.clear()?.apply()
        if (uuid != null) cookiePreferences?.edit()?.putString(UUID_COOKIE_KEY, uuid)?.apply()
        if (token != null) cookiePreferences?.edit()?.putString(TOKEN_COOKIE_KEY, token)?.apply()
    }

    /**
     * Synchronized so that two threads making a first call at the same time do not both create the
     * file and overwrite each other's field.
     */
    @Synchronized
    private fun initAuthPreferences(): Boolean {
        if (authPreferences != null) return true

        return try {
            authPreferences = EncryptedSharedPreferences.create(
                context,
                "com.mellatro_preferences_a",
                mainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    @Synchronized
    private fun initCookiePreferences(): Boolean {
        if (cookiePreferences != null) return true

        return try {
            cookiePreferences = EncryptedSharedPreferences.create(
                context,
                "com.mellatro_preferences_c",
                mainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            true
        } catch (e: Exception) {
            false
        }
    }

}
