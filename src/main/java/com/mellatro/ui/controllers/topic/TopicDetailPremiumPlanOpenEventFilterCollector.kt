/*
 * Passes to the downstream collector only values that are TopicPremiumPlanOpenEventType; other
 * values and null are skipped silently.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicPremiumPlanOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailPremiumPlanOpenEventFilterCollector(private val downstream: FlowCollector<Any?>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is TopicPremiumPlanOpenEventType) {
      downstream.emit(value)
    }
  }
}
