/*
 * Wraps a single log string as an advertising log request body.
 */
package com.mellatro.model.dto.log

data class AdvertisingLogRequestDto(
    val log: String
)
