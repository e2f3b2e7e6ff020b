/*
 * Narrows an untyped flow to CommentReplyMentionMemberSelectEventType by wrapping each downstream
 * collector in a casting collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyMentionMemberSelectEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MentionMemberSelectEventCastFlow(
    private val upstream: Flow<Any>
) : Flow<CommentReplyMentionMemberSelectEventType> {

    override suspend fun collect(collector: FlowCollector<CommentReplyMentionMemberSelectEventType>) {
        // The wrapper casts every upstream value, so a value of any other type fails collection.
        upstream.collect(MentionMemberSelectEventCastFlowCollector(collector))
    }
}
