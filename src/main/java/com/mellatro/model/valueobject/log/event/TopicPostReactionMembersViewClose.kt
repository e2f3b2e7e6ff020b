/*
 * Immutable LogsCommonEvent holding a topic name id and post sequence id; equality compares both
 * fields.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostReactionMembersViewClose(val topicNameId: String,
                                             val postSequenceId: Int) : LogsCommonEvent
