/*
 * Deletes a user's entry under a news item by sending a DELETE with an empty body to a path built
 * from two fields that delete sets first. A 404 response clears caches and restarts the app, and
 * every ResponseException is rethrown, wrapped by createWrapException.
 */
package com.mellatro.comm2.news.repository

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

class CommunityCommentRepositoryImpl: APIBase(), CommunityCommentRepository {
    /**
     * The path reads these fields, so they must be set before it is evaluated, and concurrent
     * delete calls on one instance share them.
     */
    private var news: Int = 0
    private var user: Int = 0

    override val path get() = "/news/$news/picks/${this.user}"

    @Throws(JsonProcessingException::class)
    override suspend fun delete(newsId: Int, userId: Int) {
        // For example, delete(7, 3) makes the path "/news/7/picks/3".
        this.news = newsId
        this.user = userId
        val content = EmptyContent
        val urlString = URLBuilder(NPUrl.api() + path).buildString()
        try {
            client.delete<Unit> {
                url(urlString)
                body = content
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }
}
