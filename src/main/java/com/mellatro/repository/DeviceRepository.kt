/*
 * Declares two device-related uploads, each exposed as a Flow that carries no result value.
 */
package com.mellatro.repository

import com.mellatro.model.dto.self.DevicesRequestDto
import com.mellatro.model.dto.self.FcmTokenRequestDto
import kotlinx.coroutines.flow.Flow

interface DeviceRepository {
    fun postDevices(dto: DevicesRequestDto): Flow<Unit>
    fun postFcmToken(dto: FcmTokenRequestDto): Flow<Unit>
}
