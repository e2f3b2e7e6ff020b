/*
 * Forwards every value downstream after an unchecked cast to TopicPremiumPlanOpenEventType, so any
 * other value, or null, throws out of emit.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPremiumPlanOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailPremiumPlanOpenEventCastCollector(private val downstream: FlowCollector<TopicPremiumPlanOpenEventType>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    downstream.emit(value as TopicPremiumPlanOpenEventType)
  }
}
