/*
 * Presents an untyped flow as a LicenseEvent flow by casting each value at emission time.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.LicenseEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RuleAndPrivacyPolicyFragmentLicenseEventCastFlow(
    private val flow: Flow<Any?>
) : Flow<LicenseEvent> {
    override suspend fun collect(collector: FlowCollector<LicenseEvent>) {
        // A non-matching value aborts collection.
        flow.collect(RuleAndPrivacyPolicyFragmentLicenseEventCastCollector(collector))
    }
}
