/*
 * Implements DeviceRepository by forwarding each dto unchanged to DeviceHttpClient. Both methods
 * look up the client inside the block passed to caller.call, so it is resolved when that block
 * runs rather than at construction.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.self.DevicesRequestDto
import com.mellatro.model.dto.self.FcmTokenRequestDto
import com.mellatro.repository.http.DeviceHttpClient
import kotlinx.coroutines.flow.Flow

class DeviceRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : DeviceRepository {

    override fun postDevices(dto: DevicesRequestDto): Flow<Unit> = caller.call {
        locator.lookup(DeviceHttpClient::class.java).postDevices(dto)
    }

    /**
     * Uses the same client type as postDevices, which keeps both uploads on one locator.
     */
    override fun postFcmToken(dto: FcmTokenRequestDto): Flow<Unit> = caller.call {
        locator.lookup(DeviceHttpClient::class.java).postFcmToken(dto)
    }
}
