/*
 * Deletes one user's pick on a news item. delete stores the user id first, so the path getter
 * builds "/news/{newsId}/picks/{userId}". It then sends a DELETE with the base headers. A 404
 * response clears all caches and restarts the app, and the wrapped error is still rethrown.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.delete
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class CommunityCommentComm2(private val newsId: Int) : APIBase() {
    var userId: Int? = null

    override val path: String get() {
        return "/news/$newsId/picks/$userId"
    }

    suspend fun delete(userId: Int) {
        // This must be set before path is read, or the URL would contain "null" in place of the
        // user id.
        this.userId = userId

        val url = URLBuilder(NPUrl.api() + path).buildString()

        try {
            client.delete<Unit>(url) {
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
