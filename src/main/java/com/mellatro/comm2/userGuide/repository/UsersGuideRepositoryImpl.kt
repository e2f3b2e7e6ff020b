/*
 * Sends a PATCH to the close-banner settings endpoint with a one-entry body that maps the given
 * key to the banner type's enum name. On a 404 the app clears its caches and restarts, then the
 * wrapped error is rethrown.
 */
package com.mellatro.comm2.userGuide.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.renewal.onefeed.adapters.holder.CloseBannerType
import com.mellatro.setting.url.NPUrl

import io.ktor.client.features.ResponseException
import io.ktor.client.request.patch
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class UsersGuideRepositoryImpl : APIBase(), UsersGuideRepository {
    override var path: String = ""

    @Throws(JsonProcessingException::class)
    override suspend fun patch(type: CloseBannerType, key: String) {
        // path is empty until the first call, so it must be set here before the URL below is built
        // from it.
        path = "/self/settings/close/banner"

        // The key is a parameter, so each call can write a different field, with the enum
        // constant's name as its value.
        val params = mapOf(key to type.name)
        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            client.patch<Unit>(url) {
                body = params
                setHeaders(headers)
            }
        } catch (exception: ResponseException) {
            // A 404 resets the local caches and restarts the app
            if (exception.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(exception)
        }
    }
}
