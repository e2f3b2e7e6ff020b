/*
 * Presents an untyped upstream flow as a flow of AccountPageEvent by wrapping each collector in
 * AccountPageEventCollector.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.AccountPageEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountPageEventFlow(private val upstream: Flow<Any?>) : Flow<AccountPageEvent> {
    override suspend fun collect(collector: FlowCollector<AccountPageEvent>) {
        // A value of any other type makes the cast throw, which ends this collection.
        upstream.collect(AccountPageEventCollector(collector))
    }
}
