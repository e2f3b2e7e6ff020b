/*
 * Fetches one page of featured articles from the API as PickedNewsModel items, building the URL
 * from NPUrl.api() plus this class's path and query parameters. Requests go through the inherited
 * client, with headers from setHeadersForGet. Any ResponseException is rethrown wrapped by
 * createWrapException, and an unauthorized response first triggers the session teardown below.
 */
package com.mellatro.comm2.featured.repository.api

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
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class FeaturedArticlesRepository : APIBase() {
    companion object {
        /**
         * Page size used when the caller omits limit.
         */
        private const val DEFAULT_LIMIT = 20
    }

    public override val path: String
        get() = "/featured/articles"

    @Throws(JsonProcessingException::class)
    suspend fun get(from: String?, limit: Int = DEFAULT_LIMIT): List<PickedNewsModel> {
        val params = mutableMapOf("limit" to limit.toString())
        // from is sent only when non-null, so a first-page request carries limit alone.
        if (from != null) {
            params["from"] = from
        }
        val builder = URLBuilder(NPUrl.api() + path)
        // The map keeps insertion order, so get("abc") builds a query of limit=20&from=abc.
        params.forEach { (key, value) -> builder.parameters.append(key, value.toString()) }
        try {
            return client.get<List<PickedNewsModel>>(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // On 401 the session is gone: clear caches, remember why, and restart the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException while reading or parsing the body is swallowed, so the exception
                // is still recorded and the restart still runs.
                try {
                    val logoutReasonMessage = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason already stored is kept, so the first recorded logout reason wins.
                    if (logoutReasonMessage.isEmpty()) {
                        // If the parsed displayMessage is null or empty, a fixed fallback message
                        // is stored instead.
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
            // Reached for every error status, including 401 after the restart has been requested.
            throw createWrapException(e)
        }
    }
}
