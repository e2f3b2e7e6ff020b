/*
 * Sends a DELETE request to a news item's pick endpoint. On a 404 it clears all caches and
 * restarts the application before rethrowing.
 */
package com.mellatro.comm2.pick

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class NewsPickDeleteRepositoryImpl : APIBase(), NewsPickDeleteRepository {
    private var news: Int = 0
    override val path: String
        get() = "/news/$news/pick"

    @Throws(JsonProcessingException::class)
    override suspend fun delete(news: Int) {
        // This is stored before path is read, since path interpolates this field; news 42 yields
        // /news/42/pick.
        this.news = news
        try {
            client.delete<Unit> {
                url(URLBuilder(NPUrl.api() + path).buildString())
                body = EmptyContent
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            when (e.response.status.value) {
                HttpStatusCode.NotFound.value -> {
                    with(MellaTroApplication.getInstance()) {
                        clearAllCaches()
                        restart()
                    }
                }
            }
            // This runs for every error status, not only 404, so callers always get the wrapped
            // exception.
            throw createWrapException(e)
        }
    }
}
