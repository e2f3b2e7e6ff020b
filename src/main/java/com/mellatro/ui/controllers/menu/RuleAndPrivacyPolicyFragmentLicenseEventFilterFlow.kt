/*
 * Restricts an untyped flow to its LicenseEvent values; others, including null, are dropped and
 * the element type stays Any?.
 */
package com.mellatro.ui.controllers.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RuleAndPrivacyPolicyFragmentLicenseEventFilterFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(RuleAndPrivacyPolicyFragmentLicenseEventFilterCollector(collector))
    }
}
