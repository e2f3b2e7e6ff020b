package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.CommunityStandardEvent
import kotlinx.coroutines.flow.FlowCollector

// Casts every value to CommunityStandardEvent; a null value fails the cast.
class RuleAndPrivacyPolicyFragmentCommunityStandardEventCastCollector(
    private val collector: FlowCollector<CommunityStandardEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException, which propagates and ends the whole
        // collection.
        return collector.emit(value as CommunityStandardEvent)
    }
}
