/*
 * Forwards every value downstream after an unchecked cast to TopicDetailShareEventType; any other
 * value, or null, throws out of emit.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareEventCastCollector(private val downstream: FlowCollector<TopicDetailShareEventType>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    downstream.emit(value as TopicDetailShareEventType)
  }
}
