/*
 * Forwards only ProfileUpdateEvent values to the wrapped collector and drops null and every other
 * type.
 */
package com.mellatro.view.activity.settings

import com.mellatro.model.valueobject.type.ProfileUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

open class ProfileUpdateEventFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is check also rules out null, so the downstream receives non-null Any.
        if (value is ProfileUpdateEvent) {
            collector.emit(value)
        }
    }
}
