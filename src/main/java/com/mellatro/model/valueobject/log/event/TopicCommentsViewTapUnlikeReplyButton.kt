/*
 * Log event value for a reply under a comment on a topic post, where comment and reply each pair a
 * user id with a sequence id, all required.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapUnlikeReplyButton(
        val topicNameId: String,
        val postSequenceId: Int,
        val commentUserId: Int,
        val commentSequenceId: Int,
        val commentReplyUserId: Int,
        val commentReplySequenceId: Int
) : LogsCommonEvent
