/*
 * Filters an upstream flow so collectors receive only TopicProfileEventType values, dropping the
 * rest instead of casting them.
 */
package com.mellatro.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountPageTopicProfileFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AccountPageTopicProfileFilterCollector(collector))
    }
}
