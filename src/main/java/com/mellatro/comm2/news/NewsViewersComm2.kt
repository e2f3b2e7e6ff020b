/*
 * Fetches one page of users who viewed a news item, adds an optional "from" query parameter, and
 * decodes the response into UserPageDto with the client inherited from APIBase. On HTTP 401 it
 * clears caches, saves a logout reason message unless one is already stored, records the exception
 * and restarts the app. Every ResponseException is then rethrown, wrapped by createWrapException.
 */
package com.mellatro.comm2.news

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.UserPageDto
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

class NewsViewersComm2(private val newsId: Int) : APIBase() {
    /**
     * The path is fixed by the newsId given at construction; for example, newsId 42 gives
     * "/news/42/viewers".
     */
    override val path get() = "/news/$newsId/viewers"

    suspend fun get(from: Int?): UserPageDto {
        val params = mutableMapOf<String, Any>().apply {
            // When from is null, no parameter is added and the request goes to the bare path.
            from?.let { put("from", it) }
        }
        val builder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            builder.parameters.append(key, value.toString())
        }
        try {
            return client.get<UserPageDto>(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Unauthorized: store a logout reason if none is set yet, then restart the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException while reading or parsing the error body is swallowed, so the
                // exception is still recorded and the app still restarts.
                try {
                    val logoutReasonMessage: String =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // Only the first reason is kept, so a message stored earlier is never
                    // overwritten by a later 401.
                    if (logoutReasonMessage.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        // Falls back to a fixed message when the error body's displayMessage is
                        // null or empty.
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty()) {
                                "ログイン情報が確認できない為ログイン画面へ戻ります"
                            } else {
                                errorObject.displayMessage
                            },
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ignored: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // This runs even after a restart, so callers see a failure for the 401 and for every
            // other error status.
            throw createWrapException(e)
        }
    }
}
