/*
 * Casts each untyped value to FeedTabsFollowingChangeEventType and forwards it to the typed
 * downstream collector.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.FeedTabsFollowingChangeEventType
import kotlinx.coroutines.flow.FlowCollector

/**
 * FeedTabsFollowingChangeEventType.kt のイベント受信用
 */
@Suppress("UNCHECKED_CAST")
class MainViewModelFeedTabsFollowingChangeEventCastCollector(private val downstream: FlowCollector<FeedTabsFollowingChangeEventType>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A null or other-typed value throws here, ending the collection.
    return downstream.emit(value = value as FeedTabsFollowingChangeEventType)
  }
}
