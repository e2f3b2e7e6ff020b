/*
 * Holds the fields of a tap event on a theme view module as a LogsCommonEvent data class, with a
 * nested enum of mode strings.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Identifier strings default to empty rather than null, position and carouselPosition have no
 * defaults, and the var fields can be set after construction.
 */
data class ThemeViewTapModule(
        val id: String?  = "",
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
        var link: String? = null,
        var commentCount: Int? = null,
        var userGuideKey: String? = null,
        var topicId: Int? = null,
        var topicPostSequenceId: Int? = null,
        var likeUserId: Int? = null,
        var themeId: String? = null
) : LogsCommonEvent {

    enum class Type(val mode: String) {
        BODY("body"),
        COMMENT("comment")
    }
}
