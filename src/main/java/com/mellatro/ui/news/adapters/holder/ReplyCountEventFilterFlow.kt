/*
 * Wraps a flow so that each collection goes through ReplyCountEventFilter, yielding only reply
 * count events while keeping the element type Any?.
 */
package com.mellatro.ui.news.adapters.holder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyCountEventFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ReplyCountEventFilter(collector))
    }
}
