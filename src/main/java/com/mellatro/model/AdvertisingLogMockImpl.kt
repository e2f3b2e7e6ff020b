/*
 * No-op implementation of AdvertisingLog: every send and clear method ignores its arguments and
 * returns at once, so no advertising log is ever sent or cached.
 */
package com.mellatro.model

import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType

class AdvertisingLogMockImpl : AdvertisingLog {
    override fun sendViewableLog(
        dto: AdvertisingLogRequestDto,
        screenNameType: ScreenNameType,
        vararg keys: Any
    ) {
    }

    override fun sendFollowLog(dto: AdvertisingLogRequestDto) {
    }

    override fun sendClickLog(dto: AdvertisingLogRequestDto) {
    }

    override fun sendReadLog(dto: AdvertisingLogRequestDto) {
    }

    override fun sendVideoProgressLog(dto: AdvertisingMovieLogRequestDto) {
    }

    override fun containsViewableCache(
        screenNameType: ScreenNameType,
        vararg keys: Any
    ): Boolean {
        // Because this always reports no cached viewable entry, a caller that checks the cache
        // first will always go on to call the no-op send.
        return false
    }

    override fun clearCache(screenNameType: ScreenNameType) {
    }
}
