/*
 * Presents an untyped flow as a Flow of CommentActionEvent; each collect call collects upstream
 * once through CommentActionEventCastCollector, so any value of another type fails it.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventCastFlow(private val upstream: Flow<Any?>) : Flow<CommentActionEvent> {
    override suspend fun collect(collector: FlowCollector<CommentActionEvent>) {
        upstream.collect(CommentActionEventCastCollector(collector))
    }
}
