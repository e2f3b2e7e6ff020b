/*
 * Fetches or deletes one picked-news item over HTTP and returns the response decoded as
 * PickedNewsModel. Each public method first stores the news id in a field, and the path getter
 * reads that field to build "/news/{id}", so the assignment has to come before the URL is built. A
 * failed GET goes through the 401 handling and is then rethrown wrapped. A failed DELETE instead
 * clears caches and restarts the app on a 404.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.PickedNewsModel
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

class NewsRepositoryImpl : APIBase(), NewsRepository {
    /**
     * Set by each public method and read only through path; it stays 0 until the first call.
     */
    private var news: Int = 0

    /**
     * For example, news 42 gives "/news/42", which is appended to NPUrl.api().
     */
    override val path: String
        get() = "/news/$news"


    @Throws(JsonProcessingException::class)
    override suspend fun get(news: Int): PickedNewsModel {
        // Must happen before path is read on the next URL build.
        this.news = news

        // This map is empty, so the loop adds no query parameters and the URL is just the base
        // plus path.
        val params = emptyMap<String, String>()
        val builder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            builder.parameters.append(key, value.toString())
        }

        try {
            return client.get<PickedNewsModel>(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Acts only on a 401; any other status falls straight through to the rethrow.
            handleUnauthorized(e)
            // Rethrown even after a restart has been started, so callers still see the failure.
            throw createWrapException(e)
        }
    }

    @Throws(JsonProcessingException::class)
    override suspend fun get(news: Int, user: Int): PickedNewsModel {
        this.news = news

        val params = LinkedHashMap<String, String>()
        // A zero or negative user adds no parameter, so the URL matches get(news); user 7 gives
        // "?userId=7".
        if (user > 0) {
            params["userId"] = user.toString()
        }

        val builder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            builder.parameters.append(key, value.toString())
        }

        try {
            return client.get<PickedNewsModel>(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            handleUnauthorized(e)
            throw createWrapException(e)
        }
    }

    @Throws(JsonProcessingException::class)
    override suspend fun delete(news: Int): PickedNewsModel {
        this.news = news

        val urlString = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.delete<PickedNewsModel> {
                url(urlString)
                // Sends an explicitly empty body with the DELETE.
                body = EmptyContent
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            // Only a 404 clears caches and restarts, but every status is still rethrown wrapped.
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

    // On 401, stores a logout reason (if none is set yet) and restarts the app.
    private suspend fun handleUnauthorized(e: ResponseException) {
        if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
            MellaTroApplication.getInstance().clearAllCaches()
            try {
                val logoutReasonMessage: String =
                    Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                // A reason that is already stored is kept, so the first 401's message wins.
                if (logoutReasonMessage.isEmpty()) {
                    val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                        .readValue(e.response.readText(), CommErrorObject::class.java)
                    // Uses the server's displayMessage when it is present, otherwise a fixed
                    // fallback text.
                    Preferences.setLogoutReasonMessage(
                        if (errorObject.displayMessage.isNullOrEmpty())
                            "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059"
                        else errorObject.displayMessage,
                        MellaTroApplication.getInstance().applicationContext
                    )
                }
            } catch (ignored: IOException) {
            }
            // Reached even when reading or parsing the error body threw an IOException (Jackson
            // parse errors included), so the exception is still recorded and the app still
            // restarts.
            Analytics.recordException(e)
            MellaTroApplication.getInstance().restart()
        }
    }
}
