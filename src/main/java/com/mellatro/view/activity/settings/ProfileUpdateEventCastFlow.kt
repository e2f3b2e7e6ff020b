/*
 * Flow wrapper that hands its collector to the upstream flow through
 * ProfileUpdateEventCastCollector, so the cast is applied to each value as it arrives during
 * collection.
 */
package com.mellatro.view.activity.settings

import com.mellatro.model.valueobject.type.ProfileUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts every upstream value to [ProfileUpdateEvent].
 */
open class ProfileUpdateEventCastFlow(
    private val upstream: Flow<Any>
) : Flow<ProfileUpdateEvent> {
    /**
     * If the upstream emits anything that is not a ProfileUpdateEvent, this collect throws
     * ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<ProfileUpdateEvent>) {
        upstream.collect(ProfileUpdateEventCastCollector(collector))
    }
}
