/*
 * Narrows an upstream flow to PrivacyPolicyEvent by casting each item, without filtering anything
 * out.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.PrivacyPolicyEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class PrivacyPolicyEventFlow(private val upstream: Flow<Any?>): Flow<PrivacyPolicyEvent> {
    override suspend fun collect(collector: FlowCollector<PrivacyPolicyEvent>) {
        // A null or other-typed item makes the cast throw, which ends this collection.
        upstream.collect { event ->
            collector.emit(event as PrivacyPolicyEvent)
        }
    }
}
