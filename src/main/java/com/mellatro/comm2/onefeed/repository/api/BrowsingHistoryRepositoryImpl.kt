/*
 * Fetches the browsing-history feed over HTTP and turns the decoded response DTO into a feed
 * model. get joins NPUrl.api() and path, appends only the paging parameters that were given, and
 * sends a GET with headers applied by setHeadersForGet. Any ResponseException is rethrown wrapped
 * by createWrapException. A 401 first clears caches, may store a logout reason, records the
 * exception and restarts the app.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

class BrowsingHistoryRepositoryImpl : APIBase(), BrowsingHistoryRepository {

    override val path = "/browsing-history"

    @Throws(JsonProcessingException::class)
    override suspend fun get(
        cursor: String?,
        limit: Int?
    ): FeedResponseModel {
        // A null argument is left out, not sent empty; for example, a null cursor with limit 20
        // yields only limit=20.
        val queries = mutableMapOf<String, String>()
        if (cursor != null) {
            queries["cursor"] = cursor
        }
        if (limit != null) {
            queries["limit"] = limit.toString()
        }

        val url = NPUrl.api() + path
        val builder = URLBuilder(url)
        queries.forEach { (key, value) ->
            builder.parameters.append(key, value)
        }

        val response = try {
            client.get<FeedResponseDto>(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // On 401 the session is cleared and the app restarts to the login screen
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // JsonProcessingException extends IOException, so a malformed error body is
                // swallowed here as well as a failed read.
                try {
                    val logoutReasonMessage: String =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // An already stored logout reason is not overwritten.
                    if (logoutReasonMessage.isEmpty()) {
                        // If the parsed displayMessage is null or empty, a fixed fallback message
                        // is stored instead.
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty()) {
                                "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059"
                            } else {
                                errorObject.displayMessage
                            },
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ioException: IOException) {
                    // An unreadable error body leaves the logout reason unset
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Every ResponseException reaches this line, so a 401 also surfaces to the caller as
            // the wrapped exception after the restart call.
            throw createWrapException(e)
        }

        // Runs only on a successful response; exceptions other than ResponseException propagate
        // unwrapped.
        return FeedResponseModel.from(response)
    }
}
