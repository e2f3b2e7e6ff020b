/*
 * Presents an untyped source as a flow of user-profile open events by casting each value as it is
 * collected.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileOpenEventFlow(
    private val source: Flow<Any>
) : Flow<UserProfileOpenEventTypeById> {
    /**
     * Values are cast here but not filtered, so one value of another type makes the whole collect
     * throw.
     */
    override suspend fun collect(collector: FlowCollector<UserProfileOpenEventTypeById>) = source.collect(
        UserProfileOpenEventCollector(collector)
    )
}
