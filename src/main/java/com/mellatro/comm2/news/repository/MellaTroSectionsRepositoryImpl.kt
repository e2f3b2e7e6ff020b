/*
 * Fetches the pick sections of one news item from the API and decodes them into PickSectionsDto.
 * get first stores the news id in a field, because the path getter builds the URL from that field.
 * It then joins the sections into one query value, adds an optional sort value and sends the GET.
 * Every response error is rethrown wrapped, and a 401 also clears caches, stores a logout reason
 * and restarts the app.
 */
package com.mellatro.comm2.news.repository

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm.dto.news.picks.PickSection
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.PickSectionsDto
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class MellaTroSectionsRepositoryImpl() : APIBase(), MellaTroSectionsRepository {
    override var apiVersion = 3
    private var news: Int = 0

    override val path: String get() = "/news/" + news + "/picks/sections"

    override suspend fun get(
        news: Int,
        sections: List<PickSection>,
        sortBy: SortBy?
    ): PickSectionsDto {
        // This must run before the URL is built below, since path reads the field it sets.
        setPathParameter(news)
        val joins = StringBuilder()
        // Joins each section's toString with commas and no spaces, so two sections A and B give
        // A,B.
        for (section in sections) {
            if (joins.isNotEmpty()) {
                joins.append(',')
            }
            joins.append(section.toString())

        }
        // linkedMapOf keeps insertion order, so sections is always appended before sortBy.
        val params = linkedMapOf<String, String>()
        params["sections"] = joins.toString()
        // A null sortBy leaves the parameter out entirely.
        if (sortBy != null) {
            params["sortBy"] = sortBy.value
        }
        val urlBuilder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            urlBuilder.parameters.append(key, value.toString())
        }

        try {
            return client.get<PickSectionsDto> {
                url(urlBuilder.buildString())
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            // On 401, clear cached state, store a logout reason and restart the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException while reading or parsing the error body is swallowed, so the
                // logout and restart still happen.
                try {
                    // Only the first logout reason is kept, and a stored message is never
                    // overwritten.
                    if (Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                            .isEmpty()
                    ) {
                        val error = ObjectMapperFactory
                            .getInstance()
                            .createMapperInstance()
                            .readValue<CommErrorObject>(
                                e.response.readText(),
                                CommErrorObject::class.java
                            )
                        // Falls back to a fixed message when the error body has no displayMessage.
                        Preferences.setLogoutReasonMessage(
                            if (error.displayMessage.isNullOrEmpty()) "ログイン情報が確認できない為ログイン画面へ戻ります" else error.displayMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (e: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Reached for every ResponseException, including after a 401 restart, so callers still
            // see the failure.
            throw createWrapException(e)
        }
    }

    private fun setPathParameter(news: Int) {
        this.news = news
    }
}
