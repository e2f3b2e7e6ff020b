/*
 * Narrows an untyped flow to its TopicPremiumPlanOpenEventType values, giving each collect call
 * its own filter collector; the result stays typed as Any?.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailPremiumPlanOpenEventFilterFlow(private val upstream: Flow<Any?>) :
  Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(TopicDetailPremiumPlanOpenEventFilterCollector(collector))
  }
}
