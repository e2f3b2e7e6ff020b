/*
 * Forwards only CommentPickMenuOpenEventType values and silently drops everything else, without
 * ending the stream.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentPickMenuOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class FilterCommentPickMenuOpenEventCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // The downstream type stays Any, so receivers still need a cast, which
        // CastCommentPickMenuOpenEventFlow can supply.
        if (value is CommentPickMenuOpenEventType) {
            collector.emit(value)
        }
    }
}
