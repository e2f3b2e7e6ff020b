/*
 * Narrows an untyped event stream to user-profile open events.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventCollector(
    private val collector: FlowCollector<UserProfileOpenEventTypeById>
) : FlowCollector<Any> {
    /**
     * Any value of another type makes the cast throw ClassCastException, which ends collection, so
     * the source must emit only this event type.
     */
    override suspend fun emit(value: Any) = collector.emit(value as UserProfileOpenEventTypeById)
}
