package com.mellatro.view.widget

import com.mellatro.model.valueobject.type.CommentOperationEvent

import kotlinx.coroutines.flow.FlowCollector

// Casts every value to CommentOperationEvent before passing it on.
class CommentOperationCastCollector(private val collector: FlowCollector<CommentOperationEvent>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null or any other type throws here, which ends collection of the source flow.
        return collector.emit(value as CommentOperationEvent)
    }
}
