/*
 * Carries twelve string fields as one immutable record: newsId, place, mode, position and
 * sponsored are required, and the other seven may be null.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * No parameter has a default, so callers must pass all twelve, writing null explicitly for any
 * absent optional value.
 */
data class TapArticle(val index: String?,
                      val feedSectionId: String?,
                      val feedContentId: String?,
                      val newsId: String,
                      val place: String,
                      val mode: String,
                      val position: String,
                      val sponsored: String,
                      val supplierId: String?,
                      val carouselPosition: String?,
                      val themeId: String?,
                      val adId: String?
)
