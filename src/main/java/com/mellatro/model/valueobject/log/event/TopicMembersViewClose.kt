/*
 * LogsCommonEvent data class holding a single non-null topic name id string.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicMembersViewClose(
        val topicNameId: String
) : LogsCommonEvent
