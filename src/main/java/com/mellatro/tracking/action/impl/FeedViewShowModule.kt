/*
 * Describes one shown feed module as a LogsCommonEvent value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeedViewShowModule(
    val id: String? = "",
    val type: String? = "",
    val ad: Boolean = false,
    val premium: Boolean = false,
    val position: Int,
    val place: String? = "",
    var commentCount: Int?,
    var userGuideKey: String? = null,
    var topicId: Int? = null,
    var topicPostSequenceId: Int? = null,
    var likeUserId: Int? = null
) : LogsCommonEvent
