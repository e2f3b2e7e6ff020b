/*
 * Forwards only DeleteAccountEvent values to the wrapped collector; everything else is dropped.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.DeleteAccountEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are DeleteAccountEvent instances.
class RuleAndPrivacyPolicyFragmentDeleteAccountEventFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null fails this check too and is dropped silently.
        if (value is DeleteAccountEvent) {
            return collector.emit(value)
        }
    }
}
