/*
 * Sends a user's like flag for a news item to the API as a PUT, building the URL from fields set
 * at the start of each call. On a 404 it clears the app caches and restarts the application before
 * rethrowing the wrapped error.
 */
package com.mellatro.comm2.like.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.model.StatusModel
import com.mellatro.setting.url.NPUrl

import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

/**
 * /news/{news_id}/picks/{user_id}/like
 */
class LikeRepositoryImpl : APIBase(), LikeRepository {

    private var news: Int = 0
    private var user: Int = 0

    override val path: String
        get() = "/news/$news/picks/$user/like"

    @Throws(JsonProcessingException::class)
    override suspend fun put(newsId: Int, userId: Int, like: Boolean): Void {
        // These assignments must come before path is read, because path interpolates news and
        // user.
        news = newsId
        user = userId
        val body = StatusModel()
        body.status = like
        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.put<Void> {
                url(url)
                this.body = body
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            // Statuses are compared by numeric code, so any other error status skips the reset and
            // is only wrapped and rethrown.
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }
}
