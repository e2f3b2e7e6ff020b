/*
 * Presents a Flow<T> as a flow of TopicDetailOpenEventType by collecting the source through
 * TopicDetailOpenCastCollector. Each value is cast only when it is emitted.
 */
package com.mellatro.notification

import com.mellatro.model.valueobject.type.TopicDetailOpenEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailOpenCastFlow<T>(private val flow: Flow<T>) : Flow<TopicDetailOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicDetailOpenEventType>) {
        flow.collect(TopicDetailOpenCastCollector(collector))
    }
}
