/*
 * Follows one user by id with a POST and an empty body, returning the response as a UserModel.
 * post stores the id in a field read by the path getter, so it must be set before the URL is
 * built; a 404 clears the app caches and restarts before the wrapped error is thrown.
 */
package com.mellatro.comm2.follow.repository

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.model.UserModel
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class UsersFollowRepositoryImpl : APIBase(), UsersFollowRepository {
    private var user = 0

    override val path: String get() {
        return "/users/$user/follow"
    }

    override suspend fun post(user: Int): UserModel {
        this.user = user
        val content = EmptyContent
        // For user 42 the URL is NPUrl.api() followed by /users/42/follow.
        val urlString = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.post {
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
