/*
 * Exposes an untyped source flow as profile-open events, so every value it produces must already
 * be one.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.UserProfileOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventFlow(private val source: Flow<Any>) : Flow<UserProfileOpenEventType> {
    override suspend fun collect(collector: FlowCollector<UserProfileOpenEventType>) {
        // A mismatched source value throws through this collect call.
        source.collect(UserProfileOpenEventCollector(collector))
    }
}
