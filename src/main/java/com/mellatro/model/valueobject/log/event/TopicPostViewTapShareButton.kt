/*
 * LogsCommonEvent value; destructuring yields topicNameId, then postSequenceId, following the
 * constructor order.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewTapShareButton(val topicNameId: String,
                                       val postSequenceId: Int) : LogsCommonEvent
