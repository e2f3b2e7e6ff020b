/*
 * Passes to the downstream collector only values that are
 * TopicMaxSubscriptionAlertDialogOpenEventType; any other value, null included, is dropped without
 * error.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicMaxSubscriptionAlertDialogOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailMaxSubscriptionAlertDialogOpenEventFilterCollector(private val downstream: FlowCollector<Any?>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is TopicMaxSubscriptionAlertDialogOpenEventType) {
      downstream.emit(value)
    }
  }
}
