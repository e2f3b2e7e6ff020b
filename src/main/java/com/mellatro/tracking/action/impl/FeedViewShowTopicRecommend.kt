/*
 * A LogsCommonEvent with one required topicId; as a plain class, not a data class, it compares by
 * identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeedViewShowTopicRecommend(
    val topicId: Int
) : LogsCommonEvent
