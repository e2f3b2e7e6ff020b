/*
 * Forwards only TopicFollowingProfileUpdateEvent values downstream and silently drops everything
 * else, including null.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * TopicFollowingProfileUpdateEvent.kt のイベント受信用
 */
@Suppress("UNCHECKED_CAST")
class MainViewModelTopicFollowingProfileUpdateEventFilterCollector(private val downstream: FlowCollector<Any>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Values of other types are never passed on.
    if (value is TopicFollowingProfileUpdateEvent) {
      downstream.emit(value)
    }
  }
}
