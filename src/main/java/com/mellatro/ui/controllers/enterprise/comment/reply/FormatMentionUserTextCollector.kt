/*
 * Narrows untyped values to mention-formatting events for a typed downstream collector, with no
 * filtering.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyFormatMentionUserTextEventType
import kotlinx.coroutines.flow.FlowCollector

class FormatMentionUserTextCollector(private val downstream: FlowCollector<CommentReplyFormatMentionUserTextEventType>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type, or null, makes this cast throw, which ends the surrounding
        // collection.
        downstream.emit(value as CommentReplyFormatMentionUserTextEventType)
    }
}
