/*
 * Wraps a CommentActionEvent collector so that it can receive untyped values, forwarding each one
 * in the order it arrives.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.CommentActionEvent

import kotlinx.coroutines.flow.FlowCollector

class CommentActionEventCastCollector(private val collector: FlowCollector<CommentActionEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on null or on any value that is not a CommentActionEvent, and the
        // exception propagates out of the upstream collect.
        val castedValue = value as CommentActionEvent
        collector.emit(castedValue)
    }
}
