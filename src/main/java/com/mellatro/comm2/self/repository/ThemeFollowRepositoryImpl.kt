/*
 * Sends a PUT that sets whether the user follows one theme. The theme id is URL-encoded once, at
 * construction, and placed in the path, which is appended to the API base URL. The boolean goes in
 * the body as the string "true" or "false". On a 404 the app clears its caches and restarts before
 * the wrapped error is rethrown.
 */
package com.mellatro.comm2.self.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl

import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.net.URLEncoder

class ThemeFollowRepositoryImpl(private val themeId: String) : APIBase(), ThemeFollowRepository {
    /**
     * URLEncoder uses form encoding, so a space becomes "+", e.g. "a b" becomes "a+b".
     */
    private val urlEncodedThemeId = URLEncoder.encode(themeId, "utf-8")

    override val path get() = "/self/settings/themes/${urlEncodedThemeId}"

    @Throws(JsonProcessingException::class)
    override suspend fun put(following: Boolean) {
        val params = mutableMapOf<String, String>()
        params["following"] = following.toString()

        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            client.put<Unit>(url) {
                body = params
                setHeaders(headers)
            }
        } catch (exception: ResponseException) {
            // A 404 resets the local caches and restarts the app
            if (exception.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            // Every ResponseException, 404 or not, is rethrown wrapped, so the caller still sees
            // the failure.
            throw createWrapException(exception)
        }
    }
}
