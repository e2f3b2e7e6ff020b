/*
 * Passes to the downstream collector only values that are TopicDetailShareEventType; other values
 * and null are skipped silently.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareEventFilterCollector(private val downstream: FlowCollector<Any?>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is TopicDetailShareEventType) {
      downstream.emit(value)
    }
  }
}
