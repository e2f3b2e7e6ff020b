package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.LicenseEvent
import kotlinx.coroutines.flow.FlowCollector

// Casts every value to LicenseEvent; a null value fails the cast.
class RuleAndPrivacyPolicyFragmentLicenseEventCastCollector(
    private val collector: FlowCollector<LicenseEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here, ending the whole collection.
        return collector.emit(value as LicenseEvent)
    }
}
