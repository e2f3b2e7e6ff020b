/*
 * Casts each upstream item to TermsOfUseEvent and emits it, turning an untyped flow into a typed
 * one.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.TermsOfUseEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TermsOfUseEventFlow(private val upstream: Flow<Any?>): Flow<TermsOfUseEvent> {
    override suspend fun collect(collector: FlowCollector<TermsOfUseEvent>) {
        // A cast failure on a null or other-typed item propagates out of collect.
        upstream.collect { event ->
            collector.emit(event as TermsOfUseEvent)
        }
    }
}
