/*
 * Casts each incoming value to a profile-open event and forwards it unchanged to the typed
 * collector.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.UserProfileOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventCollector(private val downstream: FlowCollector<UserProfileOpenEventType>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other type, or null, throws here.
        downstream.emit(value as UserProfileOpenEventType)
    }
}
