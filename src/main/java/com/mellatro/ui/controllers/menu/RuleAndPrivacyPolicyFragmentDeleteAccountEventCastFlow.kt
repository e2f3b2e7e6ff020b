/*
 * Exposes an untyped flow as a DeleteAccountEvent flow, casting each value as it is emitted.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.DeleteAccountEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RuleAndPrivacyPolicyFragmentDeleteAccountEventCastFlow(
    private val flow: Flow<Any?>
) : Flow<DeleteAccountEvent> {
    override suspend fun collect(collector: FlowCollector<DeleteAccountEvent>) {
        // Each collect call collects the source flow again.
        flow.collect(RuleAndPrivacyPolicyFragmentDeleteAccountEventCastCollector(collector))
    }
}
