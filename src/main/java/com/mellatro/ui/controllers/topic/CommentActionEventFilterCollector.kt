/*
 * Forwards only values that are CommentActionEvent, dropping nulls and every other type without
 * error, unlike the casting collector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventFilterCollector(
    private val collector: FlowCollector<CommentActionEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is CommentActionEvent) {
            this.collector.emit(value)
        }
    }
}
