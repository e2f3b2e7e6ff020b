/*
 * Forwards each value downstream as a CommentReplyMentionMemberSelectEventType.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyMentionMemberSelectEventType

import kotlinx.coroutines.flow.FlowCollector

class MentionMemberSelectEventCastFlowCollector(
    private val collector: FlowCollector<CommentReplyMentionMemberSelectEventType>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Checked cast: a mismatched value throws ClassCastException instead of being skipped.
        collector.emit(value as CommentReplyMentionMemberSelectEventType)
    }
}
