/*
 * Adapts an untyped flow into a CommunityStandardEvent flow by wrapping each downstream collector
 * in a casting collector.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.CommunityStandardEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RuleAndPrivacyPolicyFragmentCommunityStandardEventCastFlow(
    private val flow: Flow<Any?>
) : Flow<CommunityStandardEvent> {
    override suspend fun collect(collector: FlowCollector<CommunityStandardEvent>) {
        // The first value that fails the cast ends collection with an exception.
        flow.collect(RuleAndPrivacyPolicyFragmentCommunityStandardEventCastCollector(collector))
    }
}
