/*
 * Presents an untyped flow as a Flow of TopicDetailMemberOpenEventType by routing each collection
 * through a new cast collector; one upstream value of another type makes collect throw.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailMemberOpenEventCastFlow(private val upstream: Flow<Any?>) :
  Flow<TopicDetailMemberOpenEventType> {
  override suspend fun collect(collector: FlowCollector<TopicDetailMemberOpenEventType>) {
    upstream.collect(TopicDetailMemberOpenEventCastCollector(collector))
  }
}
