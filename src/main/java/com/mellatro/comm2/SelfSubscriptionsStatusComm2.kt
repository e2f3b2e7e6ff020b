/*
 * Fetches the user's subscription status with a GET to the API base URL plus a fixed path and
 * converts the returned entity into a model. On a 401 response it clears caches, stores a logout
 * reason message if none is stored yet, and restarts the application. Every HTTP error, 401
 * included, is then rethrown after wrapping by the base class.
 */
package com.mellatro.comm2

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.payment.model.SubscriptionStatusModel
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.model.entity.payment.SubscriptionStatusEntity
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences

import io.ktor.client.features.ResponseException
import io.ktor.client.request.get
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

import java.io.IOException

class SelfSubscriptionsStatusComm2 : APIBase() {

    override val path: String get() {
        return "/self/subscriptions/status"
    }

    @Throws(IOException::class)
    suspend fun get(): SubscriptionStatusModel {
        // The map is empty, so the loop appends nothing and the URL carries no query string.
        val params = mutableMapOf<String, Any>()
        val urlBuilder = URLBuilder(NPUrl.api() + path)
        params.forEach { (key, value) ->
            urlBuilder.parameters.append(key, value.toString())
        }
        try {
            val response = client.get<SubscriptionStatusEntity>(urlBuilder.buildString()) {
                setHeadersForGet(headers)
            }
            return SubscriptionStatusModel.from(response)
        } catch (e: ResponseException) {
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val message = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A message that is already stored is kept, so the first recorded reason wins.
                    if (message.isEmpty()) {
                        // The display message from the error body is used only when it is non-null
                        // and non-empty; otherwise the fixed fallback text is stored.
                        Preferences.setLogoutReasonMessage(
                            ObjectMapperFactory.getInstance().createMapperInstance().readValue(
                                e.response.readText(),
                                CommErrorObject::class.java
                            ).displayMessage?.takeIf {
                                it.isNotEmpty()
                            } ?: "ログイン情報が確認できない為ログイン画面へ戻ります",
                            MellaTroApplication.getInstance().applicationContext
                        )
                    }
                } catch (mapperException: IOException) {
                    // エラーメッセージの解析に失敗した場合はそのまま再起動する
                }

                // Runs even when the body failed to parse, because that IOException is swallowed
                // above.
                MellaTroApplication.getInstance().restart()
            }
            // Also reached after a restart, so callers still get an exception for 401.
            throw createWrapException(e)
        }
    }

}
