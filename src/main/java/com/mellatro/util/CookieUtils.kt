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
}
