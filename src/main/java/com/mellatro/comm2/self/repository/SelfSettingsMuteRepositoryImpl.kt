/*
 * Sends a PUT to the mute endpoint for one user id and returns the reply as a UserModel. The id is
 * stored in a field first, because the path getter builds the URL from it. On a 404 it clears all
 * app caches and restarts the app before rethrowing the error wrapped.
 */
package com.mellatro.comm2.self.repository

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.model.UserModel
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

/**
 * 指定したユーザーをミュートする
 */
class SelfSettingsMuteRepositoryImpl : APIBase(), SelfSettingsMuteRepository {

    private var user: Int = 0

    override val path: String
        get() = "/self/settings/mute/$user"

    override suspend fun put(user: Int): UserModel {
        // This must run before path is read; for user 42 the path becomes /self/settings/mute/42.
        this.user = user
        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.put(url) {
                body = user
                setHeaders(headers)
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.NotFound.value) {
                // 404の場合はキャッシュを消してアプリを再起動する
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(e)
        }
    }
}
