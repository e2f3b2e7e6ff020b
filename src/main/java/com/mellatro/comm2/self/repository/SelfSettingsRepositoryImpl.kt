/*
 * Sends the given UserSettings as the body of a PUT to /self/settings and ignores the reply. On a
 * 404 it clears all app caches and restarts the app. Every ResponseException is rethrown after
 * passing through createWrapException.
 */
package com.mellatro.comm2.self.repository

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.news.picks.UserSettings
import com.mellatro.comm2.base.APIBase
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

/**
 * {@see UserSettings}
 */
class SelfSettingsRepositoryImpl : APIBase(), SelfSettingsRepository {

    /**
     * This endpoint uses version 2, overriding the value the base class declares.
     */
    override var apiVersion: Int = 2

    override val path: String
        get() = "/self/settings"

    override suspend fun put(settings: UserSettings) {
        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            client.put<UserSettings>(url) {
                body = settings
                setHeaders(headers)
            }
        }  catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                // 404の場合はキャッシュを消してアプリを再起動する
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            // This runs for every status, including a 404 after the restart call, so callers still
            // see the failure.
            throw createWrapException(e)
        }

    }
}
