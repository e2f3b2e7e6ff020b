/*
 * Presents an untyped source flow as a typed stream of edit-reply events by passing every source
 * value through EditReplyEventCollector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyEditReplyEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditReplyEventFlow(private val source: Flow<Any>) : Flow<CommentReplyEditReplyEventType> {
    override suspend fun collect(collector: FlowCollector<CommentReplyEditReplyEventType>) {
        // Each call starts its own collection of the source, with a new collector around the
        // caller's.
        source.collect(EditReplyEventCollector(collector))
    }
}
