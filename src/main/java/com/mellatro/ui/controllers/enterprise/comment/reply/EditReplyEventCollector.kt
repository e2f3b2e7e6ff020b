/*
 * Wraps a typed downstream collector so it can take values of any type, casting each value before
 * forwarding it; a null or a value of another type makes the cast throw.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyEditReplyEventType
import kotlinx.coroutines.flow.FlowCollector

class EditReplyEventCollector(private val downstream: FlowCollector<CommentReplyEditReplyEventType>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as CommentReplyEditReplyEventType)
    }
}
