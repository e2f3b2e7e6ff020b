/*
 * Carries a log string, integer progress and nullable place for advertising movie logs.
 */
package com.mellatro.model.dto.log

data class AdvertisingMovieLogRequestDto(
    val log: String,
    val progress: Int,
    val place: String?
)
