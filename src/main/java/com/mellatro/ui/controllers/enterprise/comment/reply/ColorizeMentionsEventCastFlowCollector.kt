/*
 * Forwards each value downstream after casting it to CommentReplyColorizeMentionsEventType.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyColorizeMentionsEventType

import kotlinx.coroutines.flow.FlowCollector

class ColorizeMentionsEventCastFlowCollector(
    private val collector: FlowCollector<CommentReplyColorizeMentionsEventType>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value of any other type throws ClassCastException here, which ends the collection.
        collector.emit(value as CommentReplyColorizeMentionsEventType)
    }
}
