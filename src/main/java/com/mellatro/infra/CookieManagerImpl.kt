/*
 * Keeps cookies held by the auth repository in step with the Android WebView cookie store. save
 * parses Set-Cookie style strings into the repository. Each change path then calls refresh with
 * value, which writes every stored cookie to the WebView store and flushes it. clear empties the
 * WebView store and web storage before wiping the repository's cookies.
 */
package com.mellatro.infra

import android.webkit.WebStorage
import com.mellatro.legacy.NPUrl
import com.mellatro.model.CookieManager
import com.mellatro.model.EnvironmentManager
import com.mellatro.repository.AuthRepository
import javax.inject.Inject

class CookieManagerImpl @Inject constructor(
    private val auth: AuthRepository,
    private val env: EnvironmentManager
) : CookieManager {

    private val cm: android.webkit.CookieManager
    /**
     * Cookie acceptance is switched on once, when the process-wide WebView cookie manager is first
     * taken.
     */
    init {
        cm = android.webkit.CookieManager.getInstance()
        cm.setAcceptCookie(true)
    }

    override fun cookieString(): String {
        return auth.getCookieString()
    }

    override fun csrfToken(): String? {
        return auth.getCsrf()
    }

    override fun save(url: NPUrl, cookies: List<String>) {
        // Cookies are stored only for the API host of the current environment; any other URL is
        // ignored.
        if (!url.isNPApiUrl(env)) return

        val setCookiesList: MutableList<String> = mutableListOf()
        cookies.forEach { setCookiesList.addAll(it.split(";")) } // split with ";"
        // Example: "a=1; Path=/" splits into a→1 and Path→/. The path attribute is dropped,
        // leaving {a=1}. Parts with no "=" or with more than one are discarded, and a repeated key
        // keeps its last value.
        setCookiesList.map { it.split("=") }
            .filter { it.count() == 2 }.map { it[0].replace(" ", "") to it[1] }
            .filter { (k, _) ->
                listOf("expires", "path", "domain").all { k.lowercase() != it }
            }.toMap()
            .apply {
                auth.saveCookies(this)
            }
            .also { refresh(::value) }
    }

    override fun update() {
        this@CookieManagerImpl.refresh(::value)
    }

    override fun addSessionKey(value: String) {
        auth.addCookieItem(SESSION_KEY, value)
        this@CookieManagerImpl.refresh(this::value)
    }

    override fun removeSessionKey() {
        auth.removeCookieItem(SESSION_KEY)
        this@CookieManagerImpl.refresh(::value)
    }

    override fun clear() {
        this@CookieManagerImpl.refresh(::empty)

        val storage: WebStorage = WebStorage.getInstance()
        storage.deleteAllData()

        auth.clearCookie()
    }

    private fun refresh(setCookieValue: (android.webkit.CookieManager) -> Unit) {
        cm.apply {
            setCookieValue.invoke(cm)
        }
        cm.flush()
    }

    /**
     * Values that are not Strings, or are empty, are skipped. Each other pair is set as
     * "key=value;" on the api, web, contents and mooc hosts.
     */
    private fun value(cookieManager: android.webkit.CookieManager) {
        auth.cookies().map { (key, value) ->
            (value as? String)?.takeIf { it.isNotEmpty() }?.also { v ->
                "$key=$v;".also { keyValue ->
                    cookieManager.setCookie(NPUrl.api(env), keyValue)
                    cookieManager.setCookie(NPUrl.web(env), keyValue)
                    cookieManager.setCookie(NPUrl.contents(env), keyValue)
                    cookieManager.setCookie(NPUrl.mooc(env), keyValue)
                }
            }
        }
    }

    private fun empty(cookieManager: android.webkit.CookieManager) {
        cookieManager.removeAllCookies(null)
    }

    companion object {
        private const val SESSION_KEY: String = "s"
    }
}
