/*
 * Log event pairing a topic name id string with a news id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewTapRelatedTopic(
    val topicNameId: String,
    val newsId: Int
) : LogsCommonEvent
