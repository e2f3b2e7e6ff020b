/*
 * Fetches the program lineup from the API's lineup path through the inherited client, with GET
 * headers, and returns the body as a ProgramLineupDto. On a 401 response it clears all caches,
 * stores a logout reason if none is stored yet, records the exception and restarts the app. Every
 * response error is then rethrown wrapped.
 */
package com.mellatro.comm2.video.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.video.repository.dto.ProgramLineupDto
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

class VideoProgramLineupRepositoryImpl: APIBase(), VideoLineupRepository {
    override val path: String
        get() = "/programs/lineup"

    @Throws(JsonProcessingException::class)
    override suspend fun get(offset: Int, limit: Int): ProgramLineupDto {
        val parameters: MutableMap<String, Int> = mutableMapOf()
        // A negative value, such as the default -1, leaves that parameter out, so get(0, -1) sends
        // only offset=0.
        if (offset >= 0) {
            parameters["offset"] = offset
        }
        if (limit >= 0) {
            parameters["limit"] = limit
        }

        val urlBuilder = URLBuilder(NPUrl.api() + path)
        parameters.forEach { (key, value) ->
            urlBuilder.parameters.append(key, value.toString())
        }
        try {
            return client.get<ProgramLineupDto>(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // 401: キャッシュを破棄してアプリを再起動
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // If reading or parsing the error body throws an IOException, no reason is stored,
                // but the exception is still recorded and the restart still happens.
                try {
                    val logoutReasonMessage = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason that is already stored is kept. Only when it is empty is the body
                    // parsed, and then its displayMessage is used, or the fixed message if that is
                    // null or empty.
                    if (logoutReasonMessage.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty()) "ログイン情報が確認できない為ログイン画面へ戻ります"
                            else errorObject.displayMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ioException: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // This is reached for every ResponseException, including after the 401 handling.
            throw createWrapException(e)
        }
    }
}
