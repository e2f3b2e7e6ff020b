/*
 * Same fields as TopicPostReactionMembersViewClose, but data-class equality still tells the two
 * apart by class.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicPostReactionMembersViewOpen(val topicNameId: String,
                                            val postSequenceId: Int) : LogsCommonEvent
