/*
 * Registers an Android device's id and token with the notification endpoint by POSTing a
 * DeviceModel built from both arguments to the API base URL joined with path. Any response error
 * is wrapped through createWrapException and rethrown.
 */
package com.mellatro.comm2

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.base.APIBase
import com.mellatro.model.DeviceModel
import com.mellatro.setting.url.NPUrl
import io.ktor.client.features.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder

class SelfDevicesAndroidNotificationComm2 : APIBase() {

    override val path: String
        get() = "/self/devices/android/notification"

    @Throws(JsonProcessingException::class)
    suspend fun post(deviceId: String, token: String): Void {
        val param = DeviceModel().apply {
            this.deviceId = deviceId
            this.token = token
        }
        val url = URLBuilder(NPUrl.api() + path).buildString()
        try {
            return client.post(block = {
                url(url)
                body = param
                setHeaders(headers)
            })
        } catch (rex: ResponseException) {
            // Only a 404 triggers clearing all caches and calling restart on the application; the
            // wrapped exception is still thrown afterwards, so the caller always sees the failure.
            if (rex.response.status.value == HttpStatusCode.NotFound.value) {
                // cache削除
                MellaTroApplication.getInstance().clearAllCaches()
                MellaTroApplication.getInstance().restart()
            }
            throw createWrapException(rex)
        }
    }
}
