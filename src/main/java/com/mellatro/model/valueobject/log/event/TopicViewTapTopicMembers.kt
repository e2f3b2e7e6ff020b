/*
 * Log event value holding one topicNameId string, compared by value.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicViewTapTopicMembers(val topicNameId: String) : LogsCommonEvent
