/*
 * Event value for an article tap, written as a data class that implements LogsCommonEvent, so
 * equality, hashCode and toString cover all seventeen constructor properties.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Callers must pass every parameter, even the nullable ones, except sponsored, premium and mode;
 * sponsored and premium default to false, and mode defaults to an empty string rather than null.
 */
data class TapArticle(
        val newsId: Int?,
        val supplierId: Int?,
        val sponsored: Boolean = false,
        val position: Int,
        val mode: String? = "",
        val carouselPosition: Int?,
        val adId: String?,
        val index: Int?,
        val moduleId: String?,
        val place: String?,
        val themeId: String?,
        val premium: Boolean = false,
        val feedSectionId: String?,
        val feedContentId: String?,
        val topicNameId: String?,
        val postSequenceId: Int?,
        val likeUserId: Int?
) : LogsCommonEvent
