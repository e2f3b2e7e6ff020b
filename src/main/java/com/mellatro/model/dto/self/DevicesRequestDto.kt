/*
 * Carries a required device identifier and an ad identifier that may be null.
 */
package com.mellatro.model.dto.self

data class DevicesRequestDto(val adId: String?,
                             val deviceId: String)
