/*
 * Builds request headers. User-Agent is always set. For URLs that NPUrl recognizes, a Cookie
 * header is built from the stored cookies, and an Authorization header is added when one is
 * available.
 */
package com.mellatro.infra

import com.mellatro.legacy.NPUrl
import com.mellatro.model.Device
import com.mellatro.model.HeaderManager
import com.mellatro.repository.AuthRepository
import javax.inject.Inject

class HeaderManagerImpl @Inject constructor(
    private val device: Device,
    private val authRepository: AuthRepository
) : HeaderManager {

    override fun simpleHeaders(url: String): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        headers += "User-Agent" to device.userAgent
        if (NPUrl(url).isNPUrl()) {
            // A null basic authorization value leaves the Authorization header out.
            authRepository.basicAuthorizationValue()?.run { headers += "Authorization" to this }
            headers += "Cookie" to authRepository.getCookieString()
        }
        return headers
    }
}
