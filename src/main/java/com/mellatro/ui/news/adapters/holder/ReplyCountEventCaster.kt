/*
 * Passes each untyped value on to a typed collector by casting it to ReplyCountChangeEventType.
 * Any other value, null included, makes the cast throw.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class ReplyCountEventCaster(private val collector: FlowCollector<ReplyCountChangeEventType>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as ReplyCountChangeEventType)
    }
}
