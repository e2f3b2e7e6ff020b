/*
 * Wraps a source flow so that collecting it yields only its CommentOperationEvent values, still
 * typed as Any?.
 */
package com.mellatro.view.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommentOperationFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(CommentOperationFilterCollector(collector))
    }
}
