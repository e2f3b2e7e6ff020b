/*
 * Passes on only values that are QueryFollowingChangeEventType instances and silently drops
 * everything else, including null, instead of failing.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.QueryFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelQueryFollowingChangeEventFilterCollector(private val downstream: FlowCollector<Any>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is QueryFollowingChangeEventType) {
            downstream.emit(value)
        }
    }
}
