/*
 * Wraps an upstream flow so that collecting it yields only FeedTabsFollowingChangeEventType
 * values, though typed as Any.
 */
package com.mellatro.view.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * FeedTabsFollowingChangeEventType.kt のイベント受信用
 */
@Suppress("UNCHECKED_CAST")
class MainViewModelFeedTabsFollowingChangeEventFilterFlow(private val upstream: Flow<*>) : Flow<Any> {
  override suspend fun collect(c: FlowCollector<Any>) {
    // A new filter wraps each collector.
    upstream.collect(MainViewModelFeedTabsFollowingChangeEventFilterCollector(c))
  }
}
