/*
 * Wraps an untyped flow so collectors see only its DeleteAccountEvent values; the element type
 * stays Any? after filtering.
 */
package com.mellatro.ui.controllers.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RuleAndPrivacyPolicyFragmentDeleteAccountEventFilterFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(RuleAndPrivacyPolicyFragmentDeleteAccountEventFilterCollector(collector))
    }
}
