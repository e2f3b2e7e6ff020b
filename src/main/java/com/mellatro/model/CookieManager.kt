/*
 * Contract for cookie handling: the cookie string, the CSRF token, the session key, saving cookies
 * per URL, and clearing.
 */
package com.mellatro.model

import com.mellatro.legacy.NPUrl

interface CookieManager {
    fun cookieString(): String
    fun csrfToken(): String?
    fun addSessionKey(value: String)
    fun removeSessionKey()
    fun update()
    fun save(url: NPUrl, cookies: List<String>)
    fun clear()
}
