/*
 * Casts each upstream value to AccountPageEvent and forwards it to the typed downstream collector.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.AccountPageEvent
import kotlinx.coroutines.flow.FlowCollector

class AccountPageEventCollector(private val downstream: FlowCollector<AccountPageEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or a value of any other type makes this cast throw.
        downstream.emit(value as AccountPageEvent)
    }
}
