/*
 * Same fields as TopicPostViewTapCommentButton, but as a distinct class its instances never equal
 * that event's, even with equal values.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewTapCommentIcon(val topicNameId: String,
                                       val postSequenceId: Int) : LogsCommonEvent
