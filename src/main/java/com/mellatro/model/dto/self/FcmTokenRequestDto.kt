/*
 * Pairs a device identifier with a token string, and neither may be null.
 */
package com.mellatro.model.dto.self

data class FcmTokenRequestDto(val deviceId: String,
                              val token: String)
