/*
 * Routes each community-standard event through the fragment's toCommunityStandard router on the
 * main thread, using the fragment's own context.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.CommunityStandardEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CommunityStandardEventCollector(private val fragment: RuleAndPrivacyPolicyFragment) : FlowCollector<CommunityStandardEvent> {
    override suspend fun emit(event: CommunityStandardEvent) = withContext(Dispatchers.Main) {
        fragment.toCommunityStandard.route(fragment.requireContext(), fragment)
        // Makes the withContext block yield Unit, the return type emit requires.
        Unit
    }
}
