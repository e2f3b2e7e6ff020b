/*
 * Sends a user's report comment on a community news pick to the API as a POST. The path is built
 * from the three constructor IDs, the comment is wrapped in a DTO as the body, and the shared
 * client adds the base headers. Any response error is rethrown wrapped, and a 404 first clears all
 * caches and restarts the app.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class CommunityReportComm2(
    private val communityId: Int,
    private val newsId: Int,
    private val userId: Int
) : APIBase() {
    override val path: String
        get() = "/communities/$communityId/news/$newsId/picks/$userId/reports"

    suspend fun post(comment: String) {
        val dto = CommunityReportDto(comment)
        // The API base is joined with the path, so IDs 3, 7 and 9 give
        // "/communities/3/news/7/picks/9/reports".
        val urlString = URLBuilder(NPUrl.api() + path).buildString()
        try {
            client.post<Void> {
                url(urlString)
                body = dto
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            // On 404, clear all caches and restart the app
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }
}
