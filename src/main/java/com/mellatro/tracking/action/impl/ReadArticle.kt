/*
 * LogsCommonEvent data with a required news id and progress, plus nullable context fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * No parameter has a default, so callers must pass every argument, nulls included.
 */
data class ReadArticle(
    val newsId: Int,
    val progress: Int,
    val sponsored: Boolean?,
    val position: Int?,
    val carouselPosition: Int?,
    val adId: String?,
    val moduleId: String?,
    val from: String?,
    val themeId: String?,
    val feedSectionId: String?,
    val feedContentId: String?
) : LogsCommonEvent
