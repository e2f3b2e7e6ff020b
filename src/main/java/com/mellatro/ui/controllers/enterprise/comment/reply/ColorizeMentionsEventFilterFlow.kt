/*
 * Keeps only CommentReplyColorizeMentionsEventType values from an untyped flow; the element type
 * stays Any.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ColorizeMentionsEventFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ColorizeMentionsEventFilterFlowCollector(collector))
    }
}
