/*
 * Stores authentication data through AuthDao and keeps in-memory copies of the cookies, username
 * and password, reread from the dao when their CacheState reports expiry or the copy is empty or
 * null. Each write to cookies or credentials goes to the dao first and then calls uncached(),
 * resetting the states the getters check. The pin code and CSRF value are read straight from the
 * dao.
 */
package com.mellatro.repository

import android.util.Base64

import com.mellatro.common.model.CacheState
import com.mellatro.model.AppConfig
import com.mellatro.repository.local.AuthDao

import okhttp3.internal.toImmutableMap

class AuthRepositoryImpl(private val authDao: AuthDao, private val appConfig: AppConfig) : AuthRepository {

    companion object {
        /**
         * Lifetime in seconds of the cached cookies, username and password
         */
        private const val cacheStateSeconds = 5 * 60
    }

    private val cacheStateCookies = CacheState(cacheStateSeconds)
    private val cacheStateUsername = CacheState(cacheStateSeconds)
    private val cacheStatePassword = CacheState(cacheStateSeconds)

    private val cacheCookie = mutableMapOf<String, String>()
    private var cacheUsername: String? = null
    private var cachePassword: String? = null

    override fun saveCookies(cookies: Map<String, String>) {
        authDao.saveCookies(cookies)
        uncached()
    }

    override fun addCookieItem(key: String, value: String) {
        authDao.addCookieItem(key, value)
        uncached()
    }

    override fun removeCookieItem(key: String) {
        authDao.removeCookieItem(key)
        uncached()
    }

    @Synchronized override fun cookies(): Map<String, String> {
        // An empty map also forces a reread, so when the dao holds no cookies every call goes back
        // to the dao.
        if (cacheStateCookies.isExpired() || cacheCookie.isEmpty()) {
            cacheCookie.clear()
            cacheCookie.putAll(authDao.getCookies())
            cacheStateCookies.cached()
        }
        return cacheCookie.toImmutableMap()
    }

    override fun basicAuthorizationValue(): String? {
        val username = this.username
        val password = this.password
        // With single sign-on enabled only the username is required; otherwise both must be
        // present.
        if (username == null || (!appConfig.isSingleSignOnEnabled() && password == null)) {
            return null
        }
        val authValue = String.format("%s:%s", username, password)
        // For example, username a and password b give a:b, encoded without line breaks as Basic
        // YTpi.
        return String.format("Basic %s", Base64.encodeToString(authValue.toByteArray(), Base64.NO_WRAP))
    }

    override fun getCookieString(): String {
        // Pairs are joined as key=value with a bare semicolon in the map's iteration order, so
        // {a=1, b=2} becomes a=1;b=2.
        return cookies().map { "${it.key}=${it.value}" }.joinToString(separator = ";")
    }

    override val username: String? get() {
        // A null copy is reread on every access, so a missing stored username means a dao call
        // each time.
        if (cacheStateUsername.isExpired() || cacheUsername == null) {
            cacheUsername = authDao.getUsername()
            cacheStateUsername.cached()
        }
        return cacheUsername
    }

    override val password: String? get() {
        if (cacheStatePassword.isExpired() || cachePassword == null) {
            cachePassword = authDao.getPassword()
            cacheStatePassword.cached()
        }
        return cachePassword
    }

    override val pinCode: String? get() {
        return authDao.getPinCode()
    }

    override fun getCsrf(): String? {
        return authDao.getCsrfToken()
    }

    override fun save(userName: String, password: String) {
        authDao.save(userName, password)
        uncached()
    }

    override fun updateUserName(userName: String) {
        authDao.updateUserName(userName)
        uncached()
    }

    override fun updatePassword(password: String) {
        authDao.updatePassword(password)
        uncached()
    }

    /**
     * No uncached() here, since the pin code has no in-memory copy.
     */
    override fun savePinCode(pinCode: String) {
        authDao.savePinCode(pinCode)
    }

    override fun clear() {
        authDao.clear()
        uncached()
    }

    override fun clearCookie() {
        authDao.clearCookie()
        uncached()
    }

    /**
     * Resets the three cache states; the cached fields are left in place until the next reread
     * replaces them.
     */
    override fun uncached() {
        cacheStateCookies.uncached()
        cacheStateUsername.uncached()
        cacheStatePassword.uncached()
    }
}
