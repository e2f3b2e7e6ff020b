/*
 * LogsCommonEvent record whose topic and post ids are required while comment and reply ids may be
 * null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewExecuteSubmit(
    val topicNameId: String,
    val postSequenceId: Int,
    val commentUserId: Int?,
    val commentSequenceId: Int?,
    val commentReplyUserId: Int?,
    val commentReplySequenceId: Int?
) : LogsCommonEvent
