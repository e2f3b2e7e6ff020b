/*
 * Two POST calls register this device: one sends device information, the other sends the FCM token
 * on an Android notification path.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.self.DevicesRequestDto
import com.mellatro.model.dto.self.FcmTokenRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceHttpClient {
    @POST("/self/devices")
    suspend fun postDevices(@Body dto: DevicesRequestDto)

    @POST("/self/devices/android/notification")
    suspend fun postFcmToken(@Body dto: FcmTokenRequestDto)
}
