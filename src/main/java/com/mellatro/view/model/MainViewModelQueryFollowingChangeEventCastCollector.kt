/*
 * Forwards every upstream value to the downstream collector after casting it to
 * QueryFollowingChangeEventType, so one value of another type aborts collection.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.QueryFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelQueryFollowingChangeEventCastCollector(private val downstream: FlowCollector<QueryFollowingChangeEventType>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return downstream.emit(value as QueryFollowingChangeEventType)
    }
}
