/*
 * Fetches one movie series DTO over the inherited client, building the URL from the API base, a
 * series-specific path and an optional movieId query parameter. The series ID is written to a
 * field before path is read, so the path depends on that order. A 401 response clears all caches,
 * stores a logout reason if none is set, records the exception and restarts the application. Any
 * response error is then rethrown wrapped.
 */
package com.mellatro.comm2.movieSeries.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class MovieSeriesRepositoryImpl : APIBase(), MovieSeriesRepository {

    /**
     * Set only by get; path reads it to build the URL.
     */
    private var movieSeriesId: Int = 0
    /**
     * For example, movieSeriesId 12 gives "/movie-series/12".
     */
    override val path: String get() {
        return "/movie-series/$movieSeriesId"
    }

    @Throws(JsonProcessingException::class)
    override suspend fun get(movieSeriesId: Int, movieId: Int): MovieSeriesDto {
        // Must run before path is read below, or the URL would carry the previous call's ID.
        this.movieSeriesId = movieSeriesId
        val params = mutableMapOf<String, Any>().apply {
            // Zero, the interface default, and negative IDs add no query parameter.
            if (movieId > 0) {
                put("movieId", movieId)
            }
        }
        val urlBuilder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            urlBuilder.parameters.append(key, value.toString())
        }
        try {
            return client.get<MovieSeriesDto>(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Only 401 starts the logout flow; other statuses go straight to the wrapped rethrow.
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val logoutReasonMessage: String =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A stored reason is kept, so the first message set wins.
                    if (logoutReasonMessage.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        // A null or empty displayMessage falls back to the fixed message.
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty())
                                "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059"
                            else errorObject.displayMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e1: IOException) {
                    // an unreadable error body leaves the logout reason unset
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Runs for every ResponseException, including a 401 after the restart call.
            throw createWrapException(e)
        }
    }
}
