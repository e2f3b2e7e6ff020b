/*
 * Data class wrapping one required comment string.
 */
package com.mellatro.model.dto.enterprise

data class CommunityReportRequestDto(
    val comment: String,
)
