/*
 * Drops every value that is not a CommentOperationEvent, null included, and forwards the rest
 * unchanged to the wrapped collector, so a cast applied downstream cannot fail.
 */
package com.mellatro.view.widget

import com.mellatro.model.valueobject.type.CommentOperationEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are CommentOperationEvent instances.
class CommentOperationFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        return when (value is CommentOperationEvent) {
            true -> collector.emit(value)
            else -> Unit
        }
    }
}
