/*
 * LogsCommonEvent carrying a topic name id and post sequence id; toString and equality derive from
 * both.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewTapCommentButton(val topicNameId: String,
                                         val postSequenceId: Int) : LogsCommonEvent
