/*
 * Fetches payment info from the endpoint given by path through APIBase's get and maps the returned
 * DTO into a PaymentInfoModel. On a 401 response it clears all caches, stores a logout reason if
 * none is stored yet, and restarts the app. Any response error is then rethrown wrapped.
 */
package com.mellatro.comm2.payment.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.payment.model.PaymentInfoModel
import com.mellatro.model.dto.legacy.payment.PaymentInfoDto
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.util.Preferences
import io.ktor.client.statement.readText
import io.ktor.http.HttpStatusCode
import java.io.IOException

internal class PaymentInfoRepository : APIBase() {
    override val path: String get() =
        "/payment/googleplay/info"

    @Throws(IOException::class)
    suspend fun get(): PaymentInfoModel {
        try {
            return get<PaymentInfoDto>(mapOf()).let { PaymentInfoModel.from(it) }
        } catch (exception: io.ktor.client.features.ResponseException) {
            if (exception.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                try {
                    val message: String = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A stored message is kept, so the error body is read and parsed only when no
                    // reason has been recorded yet.
                    if (message.isEmpty()) {
                        val dto: CommErrorObject = ObjectMapperFactory.getInstance().createMapperInstance().readValue(exception.response.readText(), CommErrorObject::class.java)
                        // Uses the fixed fallback text when the server's display message is null
                        // or empty.
                        Preferences.setLogoutReasonMessage(if (dto.getDisplayMessage().isNullOrEmpty()) "ログイン情報が確認できない為ログイン画面へ戻ります" else dto.getDisplayMessage(), MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (e: java.io.IOException) {
                }
                // An IOException from reading or parsing the body is swallowed above, so the
                // restart still happens.
                MellaTroApplication.getInstance().restart()
            }
            // Callers always get an exception on a response error, even after a restart.
            throw createWrapException(exception)
        }
    }
}
