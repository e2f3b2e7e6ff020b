/*
 * Exposes an untyped flow as a flow of CommentPickMenuOpenEventType, casting each value through a
 * collector that wraps the caller's collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentPickMenuOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CastCommentPickMenuOpenEventFlow(
    private val upstream: Flow<Any?>
) : Flow<CommentPickMenuOpenEventType> {

    override suspend fun collect(collector: FlowCollector<CommentPickMenuOpenEventType>) {
        // Every collect call starts a separate upstream collection, and nothing is cached between
        // calls.
        upstream.collect(CastCommentPickMenuOpenEventCollector(collector))
    }
}
