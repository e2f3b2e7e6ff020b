/*
 * Log event value for one comment on a topic post, identified by user and sequence id, with no
 * nullable fields.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapUnlikeCommentButton(
        val topicNameId: String,
        val postSequenceId: Int,
        val commentUserId: Int,
        val commentSequenceId: Int
) : LogsCommonEvent
