/*
 * Handles each DeleteAccountEvent by routing the fragment to the delete-account screen on the main
 * dispatcher.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.DeleteAccountEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DeleteAccountEventCollector(private val fragment: RuleAndPrivacyPolicyFragment): FlowCollector<DeleteAccountEvent> {
    override suspend fun emit(value: DeleteAccountEvent) {
        // emit suspends until routing returns, whatever dispatcher emitted the event.
        withContext(Dispatchers.Main) {
            fragment.routeToDeleteAccount()
        }
    }
}
