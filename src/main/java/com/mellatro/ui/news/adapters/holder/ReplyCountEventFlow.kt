/*
 * Presents an untyped flow as a typed reply count flow by casting each element through
 * ReplyCountEventCaster. An element of any other type makes collection throw.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplyCountEventFlow(private val flow: Flow<Any?>) :
    Flow<ReplyCountChangeEventType> {
    override suspend fun collect(collector: FlowCollector<ReplyCountChangeEventType>) {
        flow.collect(ReplyCountEventCaster(collector))
    }
}
