/*
 * Presents an untyped Flow as a Flow of TopicPostedOpenEventType, casting each value through
 * TopicPostedOpenEventCastCollector.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenEventCastFlow(private val upstream: Flow<Any?>): Flow<TopicPostedOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicPostedOpenEventType>) {
        // Nothing runs until collect is called, and each call collects the upstream anew.
        upstream.collect(TopicPostedOpenEventCastCollector(collector))
    }
}
