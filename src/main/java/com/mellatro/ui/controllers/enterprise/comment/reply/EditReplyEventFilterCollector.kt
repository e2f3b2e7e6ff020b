/*
 * Forwards only edit-reply events to the wrapped collector and silently drops every other value,
 * so nothing of another type reaches downstream.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyEditReplyEventType
import kotlinx.coroutines.flow.FlowCollector

class EditReplyEventFilterCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null fails this check too, so nulls are dropped; values that pass keep their source
        // order.
        if (value is CommentReplyEditReplyEventType) {
            downstream.emit(value)
        }
    }
}
