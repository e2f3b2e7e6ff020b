/*
 * Declares storage for credentials, a pin code and cookies, plus a CSRF value and a Basic
 * authorization value derived from the stored credentials; the implementation's uncached() comes
 * from Cacheable.
 */
package com.mellatro.repository

import com.mellatro.repository.cache.Cacheable

interface AuthRepository : Cacheable {
    companion object {
        const val TOKEN_HEADER_KEY = "X-XSRF-TOKEN"
    }

    fun saveCookies(cookies: Map<String, String>)

    fun addCookieItem(key: String, value: String)

    fun removeCookieItem(key: String)

    fun cookies(): Map<String, String>

    /**
     * Nullable: the implementation returns null when the credentials needed for the header are
     * missing.
     */
    fun basicAuthorizationValue(): String?

    fun getCookieString(): String

    val username: String?

    val password: String?

    val pinCode: String?

    fun getCsrf(): String?

    fun save(userName: String, password: String)

    fun updateUserName(userName: String)

    fun updatePassword(password: String)

    fun savePinCode(pinCode: String)

    fun clear()

    fun clearCookie()
}
