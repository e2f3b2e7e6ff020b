/*
 * Receives profile update events and tells the activity its save succeeded, but only for
 * EditProfileUpdateEvent values; other events are dropped.
 */
package com.mellatro.view.activity.settings

import com.mellatro.model.valueobject.type.EditProfileUpdateEvent
import com.mellatro.model.valueobject.type.ProfileUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EditProfileUpdateEventCollector(
    private val activity: EditProfileActivity
) : FlowCollector<ProfileUpdateEvent> {
    override suspend fun emit(value: ProfileUpdateEvent) {
        // Runs on the main dispatcher so processSaveSuccess can touch the UI whatever thread
        // emits.
        withContext(Dispatchers.Main) {
            if (value is EditProfileUpdateEvent) {
                activity.processSaveSuccess()
            }
        }
    }
}
