/*
 * Forwards only the PrivacyPolicyEvent items from the upstream flow and skips all others, so
 * downstream still sees Any.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.PrivacyPolicyEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PrivacyPolicyEventFilter(private val upstream: Flow<Any>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { event ->
            if (event is PrivacyPolicyEvent) {
                // Emitting suspends the upstream collection until the collector has handled this
                // item.
                collector.emit(event)
            }
        }
    }
}
