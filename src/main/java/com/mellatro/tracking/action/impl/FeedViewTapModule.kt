/*
 * Carries one tap on a feed module as a LogsCommonEvent, compared and copied by all nineteen of
 * its constructor values.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Ids default to empty strings rather than null; position, carouselPosition, link, commentCount
 * and userGuideKey have no default and must always be passed.
 */
data class FeedViewTapModule(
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
        var likeUserId: Int? = null
) : LogsCommonEvent {

    enum class Type(val mode: String) {
        BODY("body"),
        COMMENT("comment")
    }
}
