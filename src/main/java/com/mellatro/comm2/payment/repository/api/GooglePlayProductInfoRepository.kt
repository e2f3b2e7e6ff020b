/*
 * Fetches the Google Play billing product list from the payment API and turns each returned record
 * into a BillingProduct. get builds the URL from the API base and this path, sends a GET through
 * the shared client with the headers from APIBase, and maps the parsed list. Every HTTP error
 * response is rethrown through createWrapException. A 401 first clears caches, records a logout
 * reason and restarts the app.
 */
package com.mellatro.comm2.payment.repository.api

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommErrorObject
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.dto.GooglePlayProductInfoDto
import com.mellatro.comm2.payment.model.BillingProduct
import com.mellatro.mapper.ObjectMapperFactory
import com.mellatro.setting.url.NPUrl
import com.mellatro.util.Preferences
import io.ktor.client.call.call
import io.ktor.client.call.receive
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import java.io.IOException

class GooglePlayProductInfoRepository : APIBase() {

    override var apiVersion: Int = 2

    override val path: String
        get() = "/payment/googleplay/product/info"

    @Throws(IOException::class)
    suspend fun get(): List<BillingProduct> {
        // The map is empty, so the loop adds no query parameters and the URL is just the API base
        // plus path.
        val params = emptyMap<String, Any>()
        val urlBuilder = URLBuilder(NPUrl.api() + path)
        for ((key, value) in params) {
            urlBuilder.parameters.append(key, value.toString())
        }
        try {
            val urlString = urlBuilder.buildString()
            val request = HttpRequestBuilder().apply {
                url("http", "localhost", 0, "/")
                method = HttpMethod.Get
                body = EmptyContent
                // takeFrom replaces the scheme, host, port and path set above with those parsed
                // from urlString.
                url.takeFrom(urlString)
                setHeadersForGet(headers)
            }
            val results = client.request<List<GooglePlayProductInfoDto>>(request)
            return results.map { BillingProduct.from(it) }.toList()
        } catch (e: ResponseException) {
            // An unauthorized response logs the user out and restarts the app
            if (e.response.status.value == HttpStatusCode.Unauthorized.value) {
                MellaTroApplication.getInstance().clearAllCaches()
                // An IOException while reading or parsing the error body is swallowed, so the
                // restart still runs.
                try {
                    val logoutReasonMessage = Preferences.getLogoutReasonMessage(MellaTroApplication.getInstance())
                    // A non-empty stored reason is kept rather than overwritten.
                    if (logoutReasonMessage.isEmpty()) {
                        val errorObject = ObjectMapperFactory.getInstance().createMapperInstance()
                            .readValue(e.response.call.receive<String>(), CommErrorObject::class.java)
                        // Uses the server's displayMessage when present, otherwise a fixed
                        // fallback text.
                        val message = if (errorObject.displayMessage.isNullOrEmpty())
                            "ログイン情報が確認できない為ログイン画面へ戻ります"
                        else
                            errorObject.displayMessage
                        Preferences.setLogoutReasonMessage(message, MellaTroApplication.getInstance().applicationContext)
                    }
                } catch (ioException: IOException) {
                }
                MellaTroApplication.getInstance().restart()
            }
            // Reached for every ResponseException, including a 401 after restart has been called.
            throw createWrapException(e)
        }
    }
}
