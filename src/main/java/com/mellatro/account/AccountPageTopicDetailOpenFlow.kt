/*
 * Presents an untyped upstream flow as a flow of TopicDetailOpenEventType by wrapping each
 * collector in AccountPageTopicDetailOpenCollector, which casts every value it receives.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountPageTopicDetailOpenFlow(private val upstream: Flow<Any?>) : Flow<TopicDetailOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicDetailOpenEventType>) {
        upstream.collect(AccountPageTopicDetailOpenCollector(collector))
    }
}
