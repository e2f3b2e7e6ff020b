/*
 * Follows the recommended users of a category with a PUT and an empty body, returning the response
 * as a RecommendedFollowDto. put stores the category id in a field that the path getter reads, so
 * the id must be set before the URL is built; a 404 clears the app caches and restarts, then the
 * wrapped error is thrown.
 */
package com.mellatro.comm2.follow.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.RecommendedFollowDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class UsersRecommendedFollowRepositoryImpl : APIBase(), UsersRecommendedFollowRepository {
    private var categoryId = 0

    override val path: String get() {
        return "/users/recommended/$categoryId/follow"
    }

    @Throws(JsonProcessingException::class)
    override suspend fun put(categoryId: Int): RecommendedFollowDto {
        this.categoryId = categoryId
        val content = EmptyContent
        // Category 7 gives NPUrl.api() followed by /users/recommended/7/follow.
        val urlString = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.put {
                url(urlString)
                body = content
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            // A 404 resets the cached state and restarts the app
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

}
