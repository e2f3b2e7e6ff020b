/*
 * Presents an untyped flow as a flow of TopicPostedOpenEventType by wrapping each collector in
 * TopicPostedOpenCastCollector, so every upstream value must already have that type.
 */
package com.mellatro.notification

import com.mellatro.model.valueobject.type.TopicPostedOpenEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenCastFlow(private val upstream: Flow<Any?>) : Flow<TopicPostedOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicPostedOpenEventType>) {
        upstream.collect(TopicPostedOpenCastCollector(collector))
    }
}
