/*
 * A LogsCommonEvent value with the topic name id and its carousel position.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MypicksViewTapSubscribingTopic(
        val topicNameId: String,
        val carouselPosition: Int
) : LogsCommonEvent
