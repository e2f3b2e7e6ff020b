/*
 * Presents an untyped flow as a flow of CommentActionEvent by wrapping each downstream collector
 * in CommentActionEventCastCollector, so a non-event value fails collection.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventCastFlow(private val flow: Flow<Any?>) : Flow<CommentActionEvent> {

    override suspend fun collect(collector: FlowCollector<CommentActionEvent>) {
        flow.collect(CommentActionEventCastCollector(collector))
    }
}
