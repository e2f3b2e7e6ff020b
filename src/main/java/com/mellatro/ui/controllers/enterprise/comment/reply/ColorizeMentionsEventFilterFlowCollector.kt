/*
 * Forwards only CommentReplyColorizeMentionsEventType values to the wrapped collector, unchanged
 * and in order.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyColorizeMentionsEventType

import kotlinx.coroutines.flow.FlowCollector

class ColorizeMentionsEventFilterFlowCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Anything else is silently dropped, so no cast is needed.
        if (value is CommentReplyColorizeMentionsEventType) {
            collector.emit(value)
        }
    }
}
