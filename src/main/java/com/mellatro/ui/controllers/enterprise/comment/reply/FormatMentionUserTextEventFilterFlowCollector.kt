/*
 * Forwards CommentReplyFormatMentionUserTextEventType values to the wrapped collector, unchanged
 * and in order.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyFormatMentionUserTextEventType

import kotlinx.coroutines.flow.FlowCollector

class FormatMentionUserTextEventFilterFlowCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Every other value is dropped without error, unlike the cast collectors.
        if (value is CommentReplyFormatMentionUserTextEventType) {
            collector.emit(value)
        }
    }
}
