/*
 * Wraps a source flow so that each value is cast to CommentOperationEvent during collection; a
 * value of another type, or null, makes the cast throw.
 */
package com.mellatro.view.widget

import com.mellatro.model.valueobject.type.CommentOperationEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentOperationCastFlow(private val source: Flow<Any?>) : Flow<CommentOperationEvent> {

    override suspend fun collect(collector: FlowCollector<CommentOperationEvent>) {
        source.collect(CommentOperationCastCollector(collector))
    }
}
