/*
 * Views an untyped flow as TopicEvent values by collecting upstream through TopicEventCollector,
 * so any non-TopicEvent element ends collection with a cast failure.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicEventFlow(private val upstream: Flow<@JvmWildcard Any?>): Flow<@JvmWildcard TopicEvent> {
    override suspend fun collect(collector: FlowCollector<TopicEvent>) {
        upstream.collect(TopicEventCollector(collector))
    }
}
