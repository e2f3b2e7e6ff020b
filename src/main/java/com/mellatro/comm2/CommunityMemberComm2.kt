/*
 * Fetches one page of a community's members, starting at the offset given by from, and decodes it
 * into CommunityMemberPageDto. On a 401 it clears caches, stores a logout reason if none is saved,
 * records the exception and restarts the app. Any ResponseException is then rethrown wrapped.
 */
package com.mellatro.comm2

import android.content.Context
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityMemberPageDto
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

class CommunityMemberComm2(private val communityId: Int): APIBase() {

    override val path: String get() {
        return "/communities/$communityId/members"
    }

    suspend fun get(from: Int): CommunityMemberPageDto {
        val params = mapOf(
            "from" to from
        )
        // Each entry becomes a query pair; for example, from = 20 on community 5 gives
        // ".../communities/5/members?from=20".
        val url = URLBuilder(NPUrl.api() + path).apply {
            params.forEach { parameters.append(it.key, it.value.toString()) }
        }
        try {
            return client.get<CommunityMemberPageDto>(url.buildString()) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException while reading the error body is ignored, so the analytics record
                // and the restart still run.
                try {
                    val reason: String = Preferences.getLogoutReasonMessage(
                            MellaTroApplication.getInstance() as Context
                    )
                    // An already saved reason is kept. Only when it is empty is it replaced, by
                    // the server's displayMessage or, if that is null or empty, by the fixed
                    // fallback text.
                    if (reason.isEmpty()) {
                        val error = ObjectMapperFactory.getInstance().createMapperInstance().readValue(e.response.readText(), CommErrorObject::class.java)
                        val message: String = if (error.displayMessage.isNullOrEmpty()) {
                            "ログイン情報が確認できない為ログイン画面へ戻ります"
                        } else {
                            error.displayMessage
                        }
                        Preferences.setLogoutReasonMessage(message, MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (ex: IOException) {
                    // do nothing
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // This runs for every status, including after the 401 handling, so callers always
            // receive the wrapped exception.
            throw createWrapException(e)
        }
    }
}
