/*
 * Presents an untyped flow as a Flow of TopicDetailShareEventType, wrapping each collector in a
 * new cast collector; upstream values of another type make collect throw.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareEventCastFlow(private val upstream: Flow<Any?>) :
  Flow<TopicDetailShareEventType> {
  override suspend fun collect(collector: FlowCollector<TopicDetailShareEventType>) {
    upstream.collect(TopicDetailShareEventCastCollector(collector))
  }
}
