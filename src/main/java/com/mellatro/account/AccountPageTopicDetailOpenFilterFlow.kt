/*
 * Narrows a Flow<Any> to topic-open events. Each collect call collects the source flow through a
 * filtering collector that wraps the downstream one.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountPageTopicDetailOpenFilterFlow(private val flow: Flow<Any>) :
    Flow<TopicDetailOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicDetailOpenEventType>) {
        flow.collect(AccountPageTopicDetailOpenFilterCollector(collector))
    }
}
