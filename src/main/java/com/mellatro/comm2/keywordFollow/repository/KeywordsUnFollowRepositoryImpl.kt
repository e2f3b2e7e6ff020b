/*
 * Sends a DELETE with an empty body to the queries endpoint for one keyword id and returns the
 * response as a QueryDto. The id is stored first, because the path getter reads it when the URL is
 * built. Any error response is wrapped and rethrown, with caches cleared and a restart first on
 * 404.
 */
package com.mellatro.comm2.keywordFollow.repository

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class KeywordsUnFollowRepositoryImpl: APIBase(), KeywordsUnFollowRepository {

    private var keyword: Int = 0

    override val path: String
        get() = "/queries/$keyword"

    override suspend fun del(keyword: Int): QueryDto {
        this.keyword = keyword
        val content = EmptyContent
        val urlString = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.delete {
                url(urlString)
                body = content
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            // A 404 means the local state is stale: reset caches and restart the app
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

}
