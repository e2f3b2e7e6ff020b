/*
 * LogsCommonEvent data class that records only the topic name id string.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicMembersViewOpen(
        val topicNameId: String
) : LogsCommonEvent
