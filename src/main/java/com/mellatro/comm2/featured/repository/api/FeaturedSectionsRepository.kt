/*
 * Fetches featured sections from the API as a list of DTOs and converts them into a
 * FeaturedSectionsModel. The request URL carries a limit and an optional start offset as query
 * parameters. When the server answers 401, get clears caches, stores a logout reason if none is
 * stored yet, records the exception and restarts the application. It then rethrows the error in
 * wrapped form.
 */
package com.mellatro.comm2.featured.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.featured.model.FeaturedSectionsModel
import com.mellatro.comm2.featured.repository.dto.FeaturedBaseDto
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

class FeaturedSectionsRepository : APIBase() {

    @Throws(JsonProcessingException::class)
    suspend fun get(limit: Int = LIMIT_COUNT, from: Int?): FeaturedSectionsModel {
        // LinkedHashMap keeps insertion order, so limit always precedes from in the query, e.g.
        // limit=2&from=10.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["limit"] = limit.toString()
        // When from is null the parameter is left out of the URL entirely.
        from?.let {
            params["from"] = from.toString()
        }
        val urlBuilder = URLBuilder("${NPUrl.api()}${path}")
        params.forEach {
            urlBuilder.parameters.append(it.key, it.value)
        }
        val builder = urlBuilder.buildString()
        return try {
            client.get<List<FeaturedBaseDto>>(builder) {
                setHeadersForGet(headers)
            }.let { resultList ->
                FeaturedSectionsModel.from(resultList)
            }
        } catch (e: ResponseException) {
            // Only a 401 starts the logout handling; other response errors skip straight to the
            // rethrow.
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val logoutReasonMessage =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason already stored is kept and not overwritten by this response's
                    // message.
                    if (logoutReasonMessage.isEmpty()) {
                        val objectMapper =
                            ObjectMapperFactory.getInstance().createMapperInstance()
                        val obj = objectMapper.readValue(
                            e.response.readText(),
                            CommErrorObject::class.java
                        )
                        // Uses fixed fallback text when the server sends a null or empty
                        // displayMessage.
                        val reason: String = if (obj.displayMessage.isNullOrEmpty()) {
                            "ログイン情報が確認できない為ログイン画面へ戻ります"
                        } else {
                            obj.displayMessage
                        }
                        Preferences.setLogoutReasonMessage(
                            reason,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e: IOException) {
                }
                // Runs even when reading or parsing the body failed, because IOException is
                // swallowed just above.
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Every ResponseException ends here, including a 401 after the restart has been
            // requested.
            throw createWrapException(e)
        }
    }

    companion object {
        /**
         * Default page size used when callers omit limit.
         */
        private const val LIMIT_COUNT = 2
    }

    /**
     * Appended to NPUrl.api() in get to form the endpoint URL.
     */
    override val path get() = "/featured/sections"
}
