/*
 * Turns a Flow<Any?> into a typed QueryFollowingChangeEventType flow. Unlike
 * MainViewModelQueryFollowingChangeEventFilterFlow, it does not drop nulls or other types; their
 * cast throws and ends the collect.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.QueryFollowingChangeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and casts every value to QueryFollowingChangeEventType.
 */
class MainViewModelQueryFollowingChangeEventCastFlow(private val upstream: Flow<Any?>): Flow<QueryFollowingChangeEventType> {
    override suspend fun collect(collector: FlowCollector<QueryFollowingChangeEventType>) {
        return upstream.collect(MainViewModelQueryFollowingChangeEventCastCollector(collector))
    }
}
