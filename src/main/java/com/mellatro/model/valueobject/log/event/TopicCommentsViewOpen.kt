/*
 * Immutable LogsCommonEvent whose three fields, including from, are all non-null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicCommentsViewOpen(val topicNameId: String, val from: String, val postSequenceId: Int) :
    LogsCommonEvent
