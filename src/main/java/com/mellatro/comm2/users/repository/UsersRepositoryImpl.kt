/*
 * Fetches one user by id and creates a user over HTTP through the inherited client, returning the
 * response as a UserModel. Each call first sets the shared path field, then builds the URL from
 * NPUrl.api() plus that path and adds headers. A 401 on fetch or a 404 on create clears all caches
 * and restarts the app. On 401 a logout reason is stored first. Every ResponseException is
 * rethrown through createWrapException.
 */
package com.mellatro.comm2.users.repository

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.UserModel
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class UsersRepositoryImpl : APIBase(), UsersRepository {

    override var path: String = ""

    override suspend fun get(userId: Int): UserModel {
        // For userId 42 the path is /users/42, which is then appended to NPUrl.api().
        path = "/users/$userId"
        val parameters = emptyMap<String, Any>()

        // The parameter map is empty, so the loop appends nothing and the URL is just the base
        // plus the path.
        val urlBuilder = URLBuilder(NPUrl.api() + path).apply {
            parameters.forEach { param ->
                this.parameters.append(param.key, param.value.toString())
            }
        }.buildString()
        try {
            return client.get(urlBuilder) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Session is no longer valid: remember why, then restart into the login flow
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    var message = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // An already stored reason is kept; only when none is stored is the error body
                    // parsed and a new reason saved.
                    if (message.isEmpty()) {
                        val commError = ObjectMapperFactory.getInstance().createMapperInstance()
                                .readValue(e.response.readText(), CommErrorObject::class.java)
                        message = "ログイン情報が確認できない為ログイン画面へ戻ります"
                        // The server's displayMessage replaces the fallback text only when it is
                        // non-null and non-empty.
                        commError.displayMessage?.let {
                            if (it.isNotEmpty()) {
                                message = commError.displayMessage!!
                            }
                        }
                        Preferences.setLogoutReasonMessage(message, MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (ex: IOException) {
                }
                // Runs even when reading or parsing the body threw IOException, because that catch
                // is empty.
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Reached for every status, including after a restart, so callers still see the
            // failure.
            throw createWrapException(e)
        }
    }

    override suspend fun post(): UserModel {
        path = "/users"

        val urlBuilder = URLBuilder(NPUrl.api() + path).buildString()

        try {
            return client.post(urlBuilder) {
                setHeaders(headers)
                // Sends the POST with no body content.
                body = EmptyContent
            }
        } catch (e: ResponseException) {
            // Restart the app from a clean state when the user cannot be created
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                // Only a 404 triggers the reset; any other status is just rethrown wrapped.
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }
}
