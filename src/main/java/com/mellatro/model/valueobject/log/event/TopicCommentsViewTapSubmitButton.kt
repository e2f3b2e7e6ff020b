/*
 * Log event value for a topic post, with four nullable comment and reply ids.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only the four comment and reply fields accept null. Instances can be built without them, while
 * topic and post stay required.
 */
data class TopicCommentsViewTapSubmitButton(
        val topicNameId: String,
        val postSequenceId: Int,
        val commentUserId: Int?,
        val commentSequenceId: Int?,
        val commentReplyUserId: Int?,
        val commentReplySequenceId: Int?
) : LogsCommonEvent
