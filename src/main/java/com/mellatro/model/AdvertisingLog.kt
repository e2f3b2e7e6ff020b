/*
 * Declares sending viewable, click, video progress, read and follow logs for ads. It also covers
 * checking and clearing a viewable cache, each keyed by screen type.
 */
package com.mellatro.model

import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.model.valueobject.common.ScreenNameType

interface AdvertisingLog {
  fun sendViewableLog(
      dto: AdvertisingLogRequestDto,
      screenNameType: ScreenNameType,
      vararg keys: Any)

  fun containsViewableCache(screenNameType: ScreenNameType, vararg keys: Any): Boolean

  fun sendClickLog(dto: AdvertisingLogRequestDto)

  fun sendVideoProgressLog(dto: AdvertisingMovieLogRequestDto)

  fun sendReadLog(dto: AdvertisingLogRequestDto)

  fun sendFollowLog(dto: AdvertisingLogRequestDto)

  fun clearCache(screenNameType: ScreenNameType)
}
