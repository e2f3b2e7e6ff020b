/*
 * Immutable value holder of ten strings; from, position and sponsored must be non-null, while the
 * other seven accept null.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class PvModule(
        val feedSectionId: String?,
        val feedContentId: String?,
        val adId: String?,
        val from: String,
        val place: String?,
        val position: String,
        val sponsored: String,
        val newsId: String?,
        val themeId: String?,
        val carouselPosition: String?
)
