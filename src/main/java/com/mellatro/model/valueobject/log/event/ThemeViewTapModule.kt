/*
 * Carries one tap on a module in a theme view as a LogsCommonEvent; identifier strings default to
 * empty and both flags to false.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * position, carouselPosition, link, commentCount and userGuideKey have no default, so each
 * constructor call must pass them, though the last four may be null.
 */
data class ThemeViewTapModule(
    val id: String? = "",
    val mode: String? = "",

    val newsId: String? = "",
    val videoId: String? = "",
    val audioId: String? = "",
    val pickerId: String? = "",
    val userId: String? = "",
    val queryId: String? = "",

    val type: String? = "",
    val ad: Boolean = false,
    val premium: Boolean = false,
    val position: Int,

    var carouselPosition: Int?,
    var link: String?,
    var commentCount: Int?,
    var userGuideKey: String?,
    var topicId: Int? = null,
    var topicPostSequenceId: Int? = null,
    var likeUserId: Int? = null,
    var themeId: String? = null
) : LogsCommonEvent
