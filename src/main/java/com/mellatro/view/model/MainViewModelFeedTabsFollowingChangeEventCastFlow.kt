package com.mellatro.view.model

import com.mellatro.model.valueobject.type.FeedTabsFollowingChangeEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * FeedTabsFollowingChangeEventType.kt のイベント受信用
 */
@Suppress("UNCHECKED_CAST")
class MainViewModelFeedTabsFollowingChangeEventCastFlow(private val upstream: Flow<*>) :
  Flow<FeedTabsFollowingChangeEventType> {
  /**
   * Unlike MainViewModelFeedTabsFollowingChangeEventFilterFlow there is no filter: every upstream
   * value must already be a FeedTabsFollowingChangeEventType.
   */
  override suspend fun collect(c: FlowCollector<FeedTabsFollowingChangeEventType>) {
    upstream.collect(MainViewModelFeedTabsFollowingChangeEventCastCollector(c))
  }
}
