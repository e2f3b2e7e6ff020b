/*
 * Forwards only CommunityStandardEvent values from an untyped stream to a typed collector.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.CommunityStandardEvent
import kotlinx.coroutines.flow.FlowCollector

class CommunityStandardFilter(private val collector: FlowCollector<CommunityStandardEvent>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as? CommunityStandardEvent)?.let {
            collector.emit(it)
        }
    }
}
