/*
 * Fetches one live movie as a PickedModel with a GET to the API, building the URL from the id
 * stored on the instance. On a 401 it clears caches, saves a logout reason if none is stored yet,
 * records the exception, restarts the application and then rethrows the wrapped error. Other error
 * statuses are only wrapped and rethrown.
 */
package com.mellatro.comm2.live.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.PickedModel
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class LiveMoviesRepositoryImpl : APIBase(), LiveMoviesRepository {

    private var movieId: Int = 0

    override val path: String
        get() = "/live-movies/$movieId"

    @Throws(JsonProcessingException::class)
    override suspend fun get(movieId: Int): PickedModel {
        // Set before the URL is built, because path reads this field.
        this.movieId = movieId
        val params = emptyMap<String, Any>()
        val urlBuilder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            urlBuilder.parameters.append(key, value.toString())
        }
        try {
            return client.get<PickedModel>(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                val app = MellaTroApplication.getInstance()
                app.clearAllCaches()
                try {
                    val reason = Preferences.getLogoutReasonMessage(app)
                    // A reason already stored is kept, and the response body is parsed only when
                    // none is saved.
                    if (reason.isEmpty()) {
                        val mapper = ObjectMapperFactory.getInstance().createMapperInstance()
                        val error =
                            mapper.readValue(e.response.readText(), CommErrorObject::class.java)
                        val userMsg = error.displayMessage
                        // UnauthorizedでErrorObjectのユーザーメッセージがnullの時はデフォルトメッセージを表示
                        val logoutReason = if (userMsg != null && !userMsg.isEmpty()) {
                            error.displayMessage
                        } else {
                            "ログイン情報が確認できない為ログイン画面へ戻ります"
                        }
                        Preferences.setLogoutReasonMessage(logoutReason, app.applicationContext)
                    }
                } catch (ignored: IOException) {
                    // パースに失敗した場合は無視する
                }
                // Recording and restarting still happen when the error body could not be parsed,
                // because the IOException is swallowed above.
                Analytics.recordException(e)
                app.restart()
            }
            // Reached for every ResponseException, including the 401 case after the restart has
            // been requested.
            throw createWrapException(e)
        }
    }
}
