/*
 * Requests one page of library book sections, optionally starting from a cursor, and returns it as
 * LibraryBookSectionsDto. Query parameters are collected in a map, appended to the URL and sent
 * with the GET headers. An unauthorized response clears caches, stores a one-time logout reason,
 * records the exception and restarts the app before the wrapped error is rethrown.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm.dto.LibraryBookSectionsDto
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

class LibraryBooksSectionsComm2 : APIBase() {

    // Path of Action
    override val path: String
        get() = "/library/books/sections"

    /**
     * A null from is left out of the query. get(null) requests ?limit=10, and get("abc", 20) sends
     * from=abc&limit=20 in that insertion order.
     */
    suspend fun get(from: String?, limit: Int = 10): LibraryBookSectionsDto {
        val parameters = mutableMapOf<String, Any>().also {
            if (from != null) {
                it["from"] = from
            }

            it["limit"] = limit
        }
        val builder = URLBuilder(NPUrl.api() + path)
        // Each value is sent as its toString(), so the Int limit becomes its decimal text.
        parameters.forEach { (key, value) ->
            builder.parameters.append(key, value.toString())
        }
        try {
            return client.get(builder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // If reading or parsing the error body throws an IOException, no reason is stored,
                // but the caches stay cleared and the restart still happens.
                try {
                    val message =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    if (message.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance()
                            .createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty()) "ログイン情報が確認できない為ログイン画面へ戻ります" else errorObject.displayMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (exception: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Reached for every ResponseException, including the unauthorized case.
            throw createWrapException(e)
        }
    }
}
