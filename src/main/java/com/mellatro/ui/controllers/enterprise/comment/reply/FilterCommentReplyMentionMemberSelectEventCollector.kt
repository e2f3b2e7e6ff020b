/*
 * Forwards only CommentReplyMentionMemberSelectEventType values to the wrapped collector and
 * discards all others while collection continues.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyMentionMemberSelectEventType
import kotlinx.coroutines.flow.FlowCollector

class FilterCommentReplyMentionMemberSelectEventCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Because the collector is typed Any, the matched value is forwarded without narrowing its
        // declared type.
        if (value is CommentReplyMentionMemberSelectEventType) {
            collector.emit(value)
        }
    }
}
