/*
 * Adapts a ProfileUpdateEvent collector to accept Any by casting each value, so a value of any
 * other type throws ClassCastException.
 */
package com.mellatro.view.activity.settings

import com.mellatro.model.valueobject.type.ProfileUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

open class ProfileUpdateEventCastCollector(
    private val collector: FlowCollector<ProfileUpdateEvent>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(value as ProfileUpdateEvent)
    }
}
