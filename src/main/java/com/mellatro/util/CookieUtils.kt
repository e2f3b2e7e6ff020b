package com.mellatro.util

import com.mellatro.app.MellaTroApplication
import com.mellatro.legacy.NPUrl
import com.mellatro.model.CookieManager

@Deprecated("CookieManagerを直接使うこと")
object CookieUtils {

    /**
     * Resolved on first access of this object, so the application instance must exist by then.
     */
    private val context: MellaTroApplication = MellaTroApplication.getInstance()
    private val cookieManager: CookieManager = context.cookieManager

    @Deprecated("CookieManagerを直接使うこと")
    @JvmStatic
    operator fun set(url: String, cookieString: String?) {
        // Each ";" segment is saved untrimmed as its own entry. A null string saves an empty list.
        val list = cookieString?.split(";") ?: emptyList()
        cookieManager.save(NPUrl(url), list)
    }

    @Deprecated("CookieManagerを直接使うこと")
    @JvmStatic
    fun get(): String {
        return cookieManager.cookieString()
    }

    /**
     * false drops the session key; true keeps it and copies the stored cookies into the WebView.
     */
    @JvmStatic
    fun clear(keepSession: Boolean) {
        if (keepSession) cookieManager.update() else cookieManager.removeSessionKey()
    }

    /**
     * Copies the stored cookies into the WebView before it loads a page.
     */
    @JvmStatic
    fun sync() {
        cookieManager.update()
    }

    @JvmStatic
    fun getCookieValue(key: String): String? {
        return context.authRepository.cookies()[key]
    }

    /**
     * Same lookup, limited to the cookies the WebView holds for the given url.
     */
    @JvmStatic
    fun getCookieValue(key: String, url: String): String? {
        return android.webkit.CookieManager.getInstance().getCookie(url)?.split(";")
            ?.map { it.trim().split("=", limit = 2) }
            ?.firstOrNull { it.size == 2 && it[0] == key }?.get(1)
    }
}
