/*
 * Sends the announcement DTO as a PUT with the Ktor client to the API base URL plus path, and
 * returns the response body as a String. A ResponseException is caught and rethrown after being
 * wrapped by createWrapException.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.announcement.AnnouncementPutDto
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl

import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class AnnouncementComm2 : APIBase() {

    @Throws(IOException::class)
    suspend fun put(announcementDto: AnnouncementPutDto): String {
        val url = URLBuilder(NPUrl.api() + path).buildString()
        return try {
            client.put<String> {
                url(url)
                body = announcementDto
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            // Only a 404 status first clears all of the app's caches and restarts the app. Every
            // other status goes straight to the wrapped rethrow.
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }

    override val path: String
        get() = "/self/announcement"
}
