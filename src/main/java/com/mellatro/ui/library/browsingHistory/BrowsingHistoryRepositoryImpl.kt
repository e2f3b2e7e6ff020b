/*
 * Fetches one page of the browsing-history feed from the API and returns it as a
 * FeedResponseModel. Optional cursor and limit values become query parameters on a GET, and the
 * reply is read as a FeedResponseDto. An HTTP error from the client is caught and always rethrown
 * in the form createWrapException gives it. A 401 reply first clears all caches, stores a logout
 * reason if none is stored yet, records the exception and restarts the app.
 */
package com.mellatro.ui.library.browsingHistory

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import java.io.IOException

class BrowsingHistoryRepositoryImpl : APIBase(), BrowsingHistoryRepository {

    @Throws(JsonProcessingException::class)
    override suspend fun get(
        cursor: String?,
        limit: String?
    ): FeedResponseModel {
        // The request URL joins the API base from NPUrl with the path property declared at the end
        // of this class.
        val url = NPUrl.api() + path
        val responseDto = try {
            client.get<FeedResponseDto>(urlString = url) {
                // A null cursor or limit leaves that query parameter out entirely rather than
                // sending it empty.
                cursor?.also {
                    parameter("cursor", it)
                }
                limit?.also {
                    parameter("limit", it)
                }
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // Only a 401 status starts the logout steps; any other error status goes straight to
            // the rethrow.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    var reasonMessage =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // 既にログアウト理由が保存されていれば上書きしない
                    if (reasonMessage.isEmpty()) {
                        // The error body is parsed as a CommErrorObject, and its displayMessage is
                        // used as the reason; a null or empty one falls back to the fixed message.
                        val processor = ObjectMapperFactory.getInstance().createMapperInstance()
                        val errorObject =
                            processor.readValue(e.response.readText(), CommErrorObject::class.java)
                        reasonMessage =
                            if (errorObject.displayMessage.isNullOrEmpty()) {
                                "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059"
                            } else {
                                errorObject.displayMessage
                            }
                        // The reason is stored before restart is called, and only when no reason
                        // was stored already.
                        Preferences.setLogoutReasonMessage(
                            reasonMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (ex: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // This runs even after a restart, so the caller still gets a failure.
            throw createWrapException(e)
        }
        // Only a successful reply reaches this conversion from DTO to model.
        return FeedResponseModel.from(responseDto)
    }

    /**
     * The path for this endpoint, used when the URL is built.
     */
    override val path: String
        get() = "/browsing-history"
}
