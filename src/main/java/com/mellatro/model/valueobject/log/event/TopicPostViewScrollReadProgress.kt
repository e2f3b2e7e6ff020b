/*
 * Adds an Int progress to the topic name id and post sequence id; there is no range check, so any
 * Int is stored as given.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewScrollReadProgress(val topicNameId: String,
                                           val postSequenceId: Int,
                                           val progress: Int) : LogsCommonEvent
