/*
 * Fetches one page of a feed over HTTP with the Ktor client and turns it into a FeedResponseModel.
 * The content type given to the constructor picks the endpoint path, and get joins the API base,
 * that path and an optional cursor into the request URL. On a 401 response, get clears caches,
 * stores a logout reason, records the exception and restarts the application, then rethrows the
 * error wrapped.
 */
package com.mellatro.comm2.menu.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.repository.api.FeedsHomeRepository
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class OneFeedMyNewsRepositoryImpl(
        private val type: NonSendLogOneFeedContentsFragment.ContentType
) : APIBase(), FeedsHomeRepository {

    /**
     * Each ContentType value maps to its own endpoint, so the same get code serves both feeds.
     */
    override val path: String
        get() = when (type) {
            NonSendLogOneFeedContentsFragment.ContentType.TREND -> "/feeds/trend"
            NonSendLogOneFeedContentsFragment.ContentType.MY_NEWS -> "/feeds/mynews"
        }

    /**
     * A null cursor sends no query parameter, which fetches the first page; a non-null cursor is
     * sent as the cursor value.
     */
    override suspend fun get(cursor: String?): FeedResponseModel {
        val params = mutableMapOf<String, String?>().apply {
            if (cursor != null) {
                put("cursor", cursor)
            }
        }
        val urlBuilder = URLBuilder("${NPUrl.api()}$path").apply {
            // Only non-null values were put into params, so toString never yields the text null
            // here.
            params.forEach { (key, value) -> parameters.append(key, value.toString()) }
        }
        val feedResponse: FeedResponseDto = try {
            client.get(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            val responseStatus = e.response.status.value
            // Session is no longer valid: drop cached data, keep a logout reason and restart the app
            if (responseStatus == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val message = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A reason that is already stored is kept, so only the first 401 writes one.
                    if (message.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                                .readValue(e.response.readText(), CommErrorObject::class.java)
                        // Uses the server's displayMessage when present; otherwise it falls back
                        // to the fixed message.
                        Preferences.setLogoutReasonMessage(
                                if (errorObject.displayMessage.isNullOrEmpty()) "\u30ed\u30b0\u30a4\u30f3\u60c5\u5831\u304c\u78ba\u8a8d\u3067\u304d\u306a\u3044\u70ba\u30ed\u30b0\u30a4\u30f3\u753b\u9762\u3078\u623b\u308a\u307e\u3059" else errorObject.displayMessage,
                                MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Every ResponseException ends here, including a 401 after the restart call.
            throw createWrapException(e)
        }
        return FeedResponseModel.from(feedResponse)
    }
}
