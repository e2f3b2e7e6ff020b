/*
 * Passes on only the upstream items that are LegalInformationEvent and drops the rest; the element
 * type stays Any.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.LegalInformationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class LegalInformationEventFilter(private val upstream: Flow<Any>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each call to collect starts a new collection of the upstream flow.
        upstream.collect { event ->
            if (event is LegalInformationEvent) {
                collector.emit(event)
            }
        }
    }
}
