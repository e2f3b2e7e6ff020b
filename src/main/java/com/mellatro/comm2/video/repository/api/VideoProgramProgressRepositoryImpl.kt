/*
 * Fetches one movie of a movie series from the API as a MovieDto. get first stores both ids in
 * fields, and the path getter reads those fields, so the URL is only right after those
 * assignments. Concurrent calls on one instance share those fields. On HTTP 401 it clears caches,
 * stores a logout reason if none exists yet, restarts the app and still rethrows. Other response
 * errors are only wrapped.
 */
package com.mellatro.comm2.video.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

class VideoProgramProgressRepositoryImpl: APIBase(), VideoProgramProgressRepository {
    private var movieSeriesId = 0
    private var movieId = 0

    /**
     * For example, movieSeriesId 3 and movieId 7 give "/movie-series/3/movies/7".
     */
    override val path: String get() {
        return "/movie-series/$movieSeriesId/movies/$movieId"
    }

    override suspend fun get(movieSeriesId: Int, movieId: Int): MovieDto {
        this.movieSeriesId = movieSeriesId
        this.movieId = movieId
        // The map is empty, so the loop appends no query parameters and the URL is the API base
        // plus path.
        val hashMap = emptyMap<String, Any>()
        val builder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in hashMap) {
            builder.parameters.append(key, value.toString())
        }
        try {
            return client.get<MovieDto>(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Unauthorized: drop cached session data, store a logout reason and restart the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches();
                // If reading or parsing the body throws IOException, no reason is stored, but the
                // restart below still runs.
                try {
                    var logoutReasonMessage = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason that is already stored is kept; the response body is parsed only
                    // when none is stored.
                    if (logoutReasonMessage.isEmpty()) {
                        val errorObject: CommErrorObject = ObjectMapperFactory.getInstance().createMapperInstance().readValue(e.response.readText(), CommErrorObject::class.java)
                        // Falls back to a fixed message when the server's display message is null
                        // or empty.
                        logoutReasonMessage = if (errorObject.getDisplayMessage().isNullOrEmpty()) "ログイン情報が確認できない為ログイン画面へ戻ります" else errorObject.getDisplayMessage()
                        Preferences.setLogoutReasonMessage(logoutReasonMessage, MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (ignored: IOException) {
                }
                MellaTroApplication.getInstance().restart()
            }
            // This runs after the restart too, so a 401 still ends the call with an exception.
            throw createWrapException(e)
        }
    }
}
