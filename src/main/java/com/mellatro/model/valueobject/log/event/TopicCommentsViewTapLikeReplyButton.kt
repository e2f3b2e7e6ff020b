/*
 * Log event locating a reply within topic, post and parent comment, then naming the reply's user
 * and sequence.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewTapLikeReplyButton(
        val topicNameId: String,
        val postSequenceId: Int,
        val commentUserId: Int,
        val commentSequenceId: Int,
        val commentReplyUserId: Int,
        val commentReplySequenceId: Int
) : LogsCommonEvent
