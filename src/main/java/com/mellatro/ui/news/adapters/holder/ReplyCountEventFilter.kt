/*
 * Forwards only ReplyCountChangeEventType values to the wrapped collector. Everything else, null
 * included, is dropped silently, so downstream sees only reply count events.
 */
package com.mellatro.ui.news.adapters.holder

import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class ReplyCountEventFilter(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ReplyCountChangeEventType -> {
                collector.emit(value)
            }
            else -> {
            }
        }

    }
}
