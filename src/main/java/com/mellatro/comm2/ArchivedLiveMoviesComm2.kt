/*
 * Fetches one page of archived movies for live movie id with a suspending ktor GET, deserialized
 * into ArchivedLiveMoviesModel. A 401 response clears caches, saves a logout reason message unless
 * one is already stored, records the exception and restarts the app. Every ResponseException is
 * then rethrown, wrapped by createWrapException.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class ArchivedLiveMoviesComm2(val id: Int) : APIBase() {

    override val path: String
        get() = "/live-movies/$id/archived-movies"

    /**
     * When previousLastMovieId is null, only limit is sent. get(null, 20) yields ?limit=20, and
     * get(57, 20) yields ?limit=20&previousLastMovieId=57.
     */
    suspend fun get(previousLastMovieId: Int?, limit: Int): ArchivedLiveMoviesModel {
        val params: MutableMap<String, Any> = mutableMapOf(
                "limit" to limit
        )
        if (previousLastMovieId != null) {
            params["previousLastMovieId"] = previousLastMovieId
        }
        val builder = URLBuilder(NPUrl.api() + this.path).apply {
            params.forEach { (key, value) ->
                parameters.append(key, value.toString())
            }
        }
        return try {
            client.get<ArchivedLiveMoviesModel>(
                    urlString = builder.buildString(),
                    block = { setHeadersForGet(headers) }
            )
        } catch (e: ResponseException) {
            // Only a 401 runs the logout steps; any other status goes straight to the rethrow.
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException in this block only skips saving the message; recording and the
                // restart still run.
                try {
                    val logoutMsg = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // An existing reason is kept, so the first 401's message wins over later ones.
                    if (logoutMsg.isEmpty()) {
                        val errorObject: CommErrorObject =
                                ObjectMapperFactory
                                        .getInstance()
                                        .createMapperInstance()
                                        .readValue(e.response.call.receive<String>(), CommErrorObject::class.java)
                        // Falls back to the fixed notice when the error body has no
                        // displayMessage.
                        Preferences.setLogoutReasonMessage(
                                if (errorObject.displayMessage.isNullOrEmpty()) {
                                    "ログイン情報が確認できない為ログイン画面へ戻ります"
                                } else {
                                    errorObject.displayMessage
                                },
                                MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ignore: IOException) {
                    // do nothing
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Even after a restart is started, the caller still gets the wrapped exception.
            throw createWrapException(e)
        }
    }
}
