/*
 * LogsCommonEvent value keyed only by a non-null topic name id and post sequence id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewClose(val topicNameId: String,
                              val postSequenceId: Int) : LogsCommonEvent
