package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.TermsOfUseEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are TermsOfUseEvent instances.
class RuleAndPrivacyPolicyFragmentTermsOfUseEventFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Anything else, null included, is dropped silently and upstream collection carries on.
        if (value is TermsOfUseEvent) {
            return collector.emit(value)
        }
    }
}
