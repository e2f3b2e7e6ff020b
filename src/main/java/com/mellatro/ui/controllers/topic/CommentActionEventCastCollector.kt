/*
 * Lets a collector of CommentActionEvent collect an untyped flow by casting each value before
 * forwarding it.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventCastCollector(
    private val collector: FlowCollector<CommentActionEvent>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null or any non-event value makes this cast throw and ends collection.
        val event = value as CommentActionEvent
        this.collector.emit(event)
    }
}
