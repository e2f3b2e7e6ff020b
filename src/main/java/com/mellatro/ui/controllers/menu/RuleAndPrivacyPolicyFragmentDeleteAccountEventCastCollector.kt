package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.DeleteAccountEvent
import kotlinx.coroutines.flow.FlowCollector

// Casts every value to DeleteAccountEvent; a null value fails the cast.
class RuleAndPrivacyPolicyFragmentDeleteAccountEventCastCollector(
    private val collector: FlowCollector<DeleteAccountEvent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here, ending the whole collection.
        return collector.emit(value as DeleteAccountEvent)
    }
}
