/*
 * Wraps an untyped flow as a flow of CommunityStandardEvent, filtering it through
 * CommunityStandardFilter.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.CommunityStandardEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityStandardFlow(private val flow: Flow<Any?>): Flow<CommunityStandardEvent> {
    override suspend fun collect(collector: FlowCollector<CommunityStandardEvent>) {
        // Each collect call wraps the given collector in a new filter.
        flow.collect(CommunityStandardFilter(collector))
    }
}
