/*
 * Narrows each value from an untyped stream to CommentPickMenuOpenEventType and passes it straight
 * to the wrapped collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentPickMenuOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class CastCommentPickMenuOpenEventCollector(
    private val collector: FlowCollector<CommentPickMenuOpenEventType>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here, which stops the upstream
        // collection.
        collector.emit(value as CommentPickMenuOpenEventType)
    }
}
