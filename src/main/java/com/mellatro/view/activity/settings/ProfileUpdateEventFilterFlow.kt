/*
 * Flow that wraps each collector in ProfileUpdateEventFilterCollector, which narrows a nullable
 * upstream to its ProfileUpdateEvent values. Its output type matches ProfileUpdateEventCastFlow's
 * input.
 */
package com.mellatro.view.activity.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class ProfileUpdateEventFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ProfileUpdateEventFilterCollector(collector))
    }
}
