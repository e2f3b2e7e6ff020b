/*
 * Narrows an untyped flow to CommentReplyColorizeMentionsEventType by wrapping each downstream
 * collector in a casting collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyColorizeMentionsEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ColorizeMentionsEventCastFlow(
    private val upstream: Flow<Any>
) : Flow<CommentReplyColorizeMentionsEventType> {

    override suspend fun collect(collector: FlowCollector<CommentReplyColorizeMentionsEventType>) {
        // Upstream is collected only when this flow is collected, and each value passes through
        // the cast.
        upstream.collect(ColorizeMentionsEventCastFlowCollector(collector))
    }
}
