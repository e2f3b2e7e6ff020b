package com.mellatro.account

import com.mellatro.model.valueobject.type.AccountPageEvent
import kotlinx.coroutines.flow.FlowCollector

class AccountPageEventFilterCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any?> {
    // Only account page events are passed on; everything else is dropped.
    override suspend fun emit(value: Any?) {
        // Null fails this check as well, so it is skipped rather than thrown.
        if (value is AccountPageEvent) {
            downstream.emit(value)
        }
    }
}
