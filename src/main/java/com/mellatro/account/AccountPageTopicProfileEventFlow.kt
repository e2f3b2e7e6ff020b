/*
 * Presents an untyped upstream flow as a flow of TopicProfileEventType by wrapping each collector
 * in AccountPageTopicProfileEventCollector, which casts every value it receives.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicProfileEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountPageTopicProfileEventFlow(private val upstream: Flow<Any?>) : Flow<TopicProfileEventType> {
    override suspend fun collect(collector: FlowCollector<TopicProfileEventType>) {
        upstream.collect(AccountPageTopicProfileEventCollector(collector))
    }
}
