/*
 * Clears session state in one call: removes the session key, then the Volley and foundation-data
 * caches, then whatever AuthRepository has cached.
 */
package com.mellatro.logic

import com.mellatro.model.CookieManager
import com.mellatro.repository.AuthRepository

class CommLogic(
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager
) {
    fun clearAll() {
        cookieManager.removeSessionKey()
        VolleyQueueHolder.getInstance().clearCache()
        FoundationDataLogic.getInstance().clearCache()
        authRepository.uncached()
    }
}
