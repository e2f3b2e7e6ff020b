package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.LicenseEvent
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are LicenseEvent instances.
class RuleAndPrivacyPolicyFragmentLicenseEventFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is LicenseEvent) {
            // Anything else, null included, is dropped silently and upstream collection carries
            // on.
            return collector.emit(value)
        }
    }
}
