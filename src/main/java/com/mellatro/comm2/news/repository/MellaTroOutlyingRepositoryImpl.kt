/*
 * Fetches one page of outlying picks for a news item; a 401 response clears caches, saves a logout
 * reason if none is stored, records the exception and restarts the app. Every response error is
 * rethrown wrapped.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.comm.dto.news.picks.SortBy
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

internal class MellaTroOutlyingRepositoryImpl : APIBase(), MellaTroOutlyingRepository {

    override var apiVersion: Int = 3
    override val path: String
        get() = "/news/$news/picks/outlying"
    private var news: Int = 0

    @Throws(JsonProcessingException::class)
    override suspend fun get(
        news: Int,
        offset: Long,
        limit: Int,
        sortBy: SortBy?
    ): PageableCollection {
        this.news = news
        val param = mutableMapOf<String, String>().apply {
            // A null sortBy falls back to SCORE, so sortBy is always sent; e.g. get(5, 0, 20)
            // sends sortBy, offset=0 and limit=20.
            sortBy?.also { put("sortBy", it.value) } ?: run { put("sortBy", SortBy.SCORE.value) }
            put("offset", offset.toString())
            put("limit", limit.toString())
        }
        val urlBuilder = URLBuilder(NPUrl.api() + path)
        param.forEach { (key, value) -> urlBuilder.parameters.append(key, value) }
        try {
            // The declared return type makes the client read the body as a PageableCollection.
            return client.get(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            if(e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val reasonMessage = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // An existing reason is kept; the error body is parsed only when none is
                    // saved.
                    if (reasonMessage.isEmpty()) {
                        val commError = ObjectMapperFactory.getInstance().createMapperInstance().readValue(e.response.readText(), CommErrorObject::class.java)
                        // A fixed message is used when the error body has no displayMessage.
                        val displayMessage = if (commError.displayMessage.isNullOrEmpty()) {
                            "ログイン情報が確認できない為ログイン画面へ戻ります"
                        } else {
                            commError.displayMessage
                        }
                        Preferences.setLogoutReasonMessage(displayMessage, MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (e: IOException) {
                }

                // This e is the outer ResponseException, not the inner IOException.
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()

            }
            throw createWrapException(e)
        }
    }
}
