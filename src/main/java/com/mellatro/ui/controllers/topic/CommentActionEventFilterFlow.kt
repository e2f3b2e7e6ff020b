/*
 * Views an untyped flow as CommentActionEvent values by wrapping each collector in
 * CommentActionEventFilterCollector, so other values are skipped rather than failing.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventFilterFlow(private val flow: Flow<Any?>) : Flow<CommentActionEvent> {

    override suspend fun collect(collector: FlowCollector<CommentActionEvent>) {
        flow.collect(CommentActionEventFilterCollector(collector))
    }
}
