/*
 * Exposes an untyped flow with every non-CommentActionEvent value removed by collecting upstream
 * through CommentActionEventFilterCollector; the element type stays Any.
 */
package com.mellatro.ui.news.adapters.holder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventFilterFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(CommentActionEventFilterCollector(collector))
    }
}
