/*
 * Exposes any Flow<T> as Flow<Any?> by collecting the source through a
 * TopicDetailOpenFilterCollector that wraps the downstream collector.
 */
package com.mellatro.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailOpenFilterFlow<T>(private val flow: Flow<T>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(TopicDetailOpenFilterCollector(collector))
    }
}
