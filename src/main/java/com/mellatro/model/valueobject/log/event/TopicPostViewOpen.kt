/*
 * The only event here typed as both LogsCommonEvent and BrazeEvent, and the only one carrying a
 * from string.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewOpen(val topicNameId: String, val from: String, val postSequenceId: Int) :
    LogsCommonEvent, BrazeEvent
