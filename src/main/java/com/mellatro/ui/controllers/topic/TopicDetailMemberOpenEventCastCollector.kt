/*
 * Forwards every value downstream after an unchecked cast to TopicDetailMemberOpenEventType, so
 * any other value, or null, throws out of emit.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailMemberOpenEventCastCollector(private val downstream: FlowCollector<TopicDetailMemberOpenEventType>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    downstream.emit(value as TopicDetailMemberOpenEventType)
  }
}
