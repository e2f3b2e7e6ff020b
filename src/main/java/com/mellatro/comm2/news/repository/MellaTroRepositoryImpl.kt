/*
 * Fetches one page of picks for a news item by adding sort order, offset and limit as query
 * parameters to the base URL plus a path that reads the news field. get stores the news id before
 * path is read, so the request URL depends on that shared mutable field. A 401 response clears
 * caches, saves a logout reason if none is stored, records the exception and restarts the app.
 * Every ResponseException is then rethrown wrapped.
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

class MellaTroRepositoryImpl : APIBase(), MellaTroRepository {
    override var apiVersion: Int = 3
    override val path: String get() = "/news/$news/picks"

    private var news: Int = 0

    @Throws(JsonProcessingException::class)
    override suspend fun get(news: Int, offset: Long, limit: Int, sortBy: SortBy?): PageableCollection {
        try {
            // This must come before the URL is built, since path interpolates this field: news 7
            // gives "/news/7/picks".
            this.news = news

            val paramMap: MutableMap<String, String> = mutableMapOf()
            //ソートのセット
            sortBy?.let { paramMap["sortBy"] = it.value }
            // A null sortBy falls back to SCORE, so a sortBy parameter is always sent.
            if (sortBy == null) paramMap["sortBy"] = SortBy.SCORE.value
            //ページングのセット
            paramMap["offset"] = offset.toString()
            paramMap["limit"] = limit.toString()

            val urlBuilder = URLBuilder(NPUrl.api() + path)
            for ((key, value) in paramMap) {
                urlBuilder.parameters.append(key, value.toString())
            }
            return client.get<PageableCollection>(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }

        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                val app = MellaTroApplication.getInstance()
                app.clearAllCaches()
                try {
                    val loginLockMessage = Preferences.getLogoutReasonMessage(app)
                    // A logout reason that is already saved is kept and not overwritten.
                    if (loginLockMessage.isEmpty()) {
                        val message = ObjectMapperFactory.getInstance().createMapperInstance().readValue(e.response.readText(), CommErrorObject::class.java).displayMessage
                        // The fixed message is used when the error body has no display message.
                        Preferences.setLogoutReasonMessage(if (message.isNullOrEmpty())"ログイン情報が確認できない為ログイン画面へ戻ります" else message, MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (e1: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // A 401 also reaches this line, so callers still get the wrapped exception after the
            // restart is requested.
            throw createWrapException(e)
        }
    }
}
