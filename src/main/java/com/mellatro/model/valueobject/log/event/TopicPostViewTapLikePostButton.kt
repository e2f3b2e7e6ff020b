/*
 * Immutable LogsCommonEvent holding a topic name id and post sequence id, both required and
 * non-null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostViewTapLikePostButton(val topicNameId: String,
                                          val postSequenceId: Int) : LogsCommonEvent
