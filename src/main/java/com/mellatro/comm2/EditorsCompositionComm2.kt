/*
 * Fetches the editors-composition tab summary for one composition id and returns it decoded as
 * EditorsTabSummary. An unauthorized response clears all caches, stores a logout reason if none is
 * set yet, records the exception and restarts the app. Every ResponseException is then rethrown
 * wrapped.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.Analytics
import com.mellatro.model.editors.EditorsTabSummary
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import java.io.IOException

/**
 * editorsComposition goes into the path unchanged, so 5 gives
 * /summaries/news/editors-compositions/5.
 */
class EditorsCompositionComm2(private val editorsComposition: Int) : APIBase() {
    override val path: String
        get() = "/summaries/news/editors-compositions/$editorsComposition"

    suspend fun get(): EditorsTabSummary {
        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.get(url) {
                setHeadersForGet(headers)
            }
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val message =
                        Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // Only the first logout reason is kept, so a message that is already stored is
                    // not overwritten.
                    if (message.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance()
                            .createMapperInstance()
                            .readValue(e.response.readText(), CommErrorObject::class.java)
                        // A fixed fallback text is stored when the server's displayMessage is null
                        // or empty.
                        Preferences.setLogoutReasonMessage(
                            if (errorObject.displayMessage.isNullOrEmpty()) "ログイン情報が確認できない為ログイン画面へ戻ります" else errorObject.displayMessage,
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (exception: IOException) {
                }
                Analytics.recordException(e)
                MellaTroApplication.getInstance().restart()
            }
            // Runs even after a restart is requested, so callers still get an error.
            throw createWrapException(e)
        }
    }
}
