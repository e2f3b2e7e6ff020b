/*
 * Hands each upstream value, unchanged and in order, to a collector typed for
 * UserFollowingChangeEventType; the cast in emit is the only check made.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

class MainViewModelUserFollowingChangeEventCastCollector(private val downstream: FlowCollector<UserFollowingChangeEventType>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-UserFollowingChangeEventType value throws ClassCastException here.
        return downstream.emit(value as UserFollowingChangeEventType)
    }
}
