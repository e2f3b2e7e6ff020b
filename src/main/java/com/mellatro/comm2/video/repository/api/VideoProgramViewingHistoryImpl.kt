/*
 * Loads the user's program browsing history as a BrowsingMovieDto. It sends a GET request with no
 * query parameters to NPUrl.api() plus path, using the inherited client and headers from
 * setHeadersForGet. Failed responses follow the same handling as the top-programs call. A 401
 * clears caches, stores a logout reason once, records the exception and restarts the app. Every
 * ResponseException is rethrown through createWrapException.
 */
package com.mellatro.comm2.video.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.video.repository.dto.BrowsingMovieDto
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import java.io.IOException

class VideoProgramViewingHistoryImpl : APIBase(), VideoProgramViewingHistoryRepository {

    @Throws(JsonProcessingException::class)
    override suspend fun get(): BrowsingMovieDto {
        val builder = URLBuilder(NPUrl.api() + path)
        try {
            val statement = HttpStatement(HttpRequestBuilder().apply {
                url("http", "localhost", 0, "/")
                method = HttpMethod.Get
                body = EmptyContent
                // The built string replaces the URL that the earlier url(...) call set.
                url.takeFrom(builder.buildString())
                setHeadersForGet(headers)
            }, client)
            // The response body is deserialized directly into the declared return type.
            return statement.receive()
        } catch (e: ResponseException) {
            // Session is no longer valid: remember why, clear caches and restart the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    // Only an empty stored reason is replaced. The server's displayMessage is
                    // used, or the fixed text if it is null or empty, and read or parse failures
                    // are swallowed.
                    if (Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance()).isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty())
                                "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059"
                            else errorObject.displayMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ignored: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Non-401 failures skip the cleanup and are only wrapped and rethrown.
            throw createWrapException(e)
        }
    }

    /**
     * Endpoint path appended to the API base URL.
     */
    override val path: String get() {
        return "/programs/browsing"
    }
}
