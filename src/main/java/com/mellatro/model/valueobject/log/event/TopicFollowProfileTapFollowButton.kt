/*
 * LogsCommonEvent data class carrying just the topic name id, which cannot be null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicFollowProfileTapFollowButton(
        val topicNameId: String
) : LogsCommonEvent
