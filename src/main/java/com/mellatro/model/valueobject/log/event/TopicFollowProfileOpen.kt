/*
 * LogsCommonEvent data class whose only field is a required topic name id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicFollowProfileOpen(
        val topicNameId: String
) : LogsCommonEvent
