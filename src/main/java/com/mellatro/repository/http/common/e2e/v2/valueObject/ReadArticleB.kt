/*
 * Immutable record of ten strings; feedContentId, from, progress and sponsored cannot be null, the
 * other six can.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * Values are stored as text without checks.
 */
data class ReadArticleB(val feedContentId: String,
                        val feedSectionId: String?,
                        val from: String,
                        val newsId: String?,
                        val position: String?,
                        val progress: String,
                        val sponsored: String,
                        val adId: String?,
                        val carouselPosition: String?,
                        val themeId: String?)
