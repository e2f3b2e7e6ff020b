/*
 * Forwards only UserFollowingChangeEventType instances downstream; other values and null are
 * skipped without error, so collection continues.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelUserFollowingChangeEventFilterCollector(private val downstream: FlowCollector<Any>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is UserFollowingChangeEventType) {
            downstream.emit(value)
        }
    }
}
