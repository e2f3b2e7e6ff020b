/*
 * Posts a ReceiptModel to the subscribe endpoint through APIBase's post and expects no body back.
 * A 404 response clears all caches and restarts the app, and every response error is rethrown
 * wrapped.
 */
package com.mellatro.comm2.payment.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.payment.model.ReceiptModel
import io.ktor.http.HttpStatusCode
import java.io.IOException

internal class PaymentSubscribeRepository : APIBase() {
    override val path: String get() =
        "/payment/googleplay/subscribe"

    @Throws(IOException::class)
    suspend fun post(receiptModel: ReceiptModel): Void {
        try {
            return post<Void>(receiptModel)
        } catch (exception: io.ktor.client.features.ResponseException) {
            // Unlike the info request, 404 rather than 401 triggers the reset, and no logout
            // reason is stored.
            if (exception.response.status.value == HttpStatusCode.NotFound.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(exception)
        }
    }
}
