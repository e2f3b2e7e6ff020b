/*
 * Filters an upstream flow so collectors receive only AccountPageEvent values, dropping null and
 * every other type.
 */
package com.mellatro.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountPageEventFilterFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AccountPageEventFilterCollector(collector))
    }
}
