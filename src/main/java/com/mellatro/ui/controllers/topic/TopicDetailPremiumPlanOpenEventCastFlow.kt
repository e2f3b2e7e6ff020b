/*
 * Presents an untyped flow as a Flow of TopicPremiumPlanOpenEventType by wrapping each collector
 * in a new cast collector; a single upstream value of another type makes collect throw.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPremiumPlanOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailPremiumPlanOpenEventCastFlow(private val upstream: Flow<Any?>) :
  Flow<TopicPremiumPlanOpenEventType> {
  override suspend fun collect(collector: FlowCollector<TopicPremiumPlanOpenEventType>) {
    upstream.collect(TopicDetailPremiumPlanOpenEventCastCollector(collector))
  }
}
