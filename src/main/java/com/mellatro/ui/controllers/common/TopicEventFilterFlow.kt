/*
 * Each collect routes upstream through TopicEventFilterCollector, yielding only TopicEvent values
 * without changing the element type from Any?.
 */
package com.mellatro.ui.controllers.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicEventFilterFlow(private val upstream: Flow<@JvmWildcard Any?>): Flow<@JvmWildcard Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TopicEventFilterCollector(collector))
    }
}
