/*
 * Filters an untyped flow down to UserFollowingChangeEventType values on each collect, yet still
 * exposes them as Any.
 */
package com.mellatro.view.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelUserFollowingChangeEventFilterFlow(private val upstream: Flow<Any?>): Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        return upstream.collect(MainViewModelUserFollowingChangeEventFilterCollector(collector))
    }
}
