/*
 * Narrows an untyped flow to its TopicDetailShareEventType values through a fresh filter collector
 * per collect call, still typed as Any?.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareEventFilterFlow(private val upstream: Flow<Any?>) :
  Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(TopicDetailShareEventFilterCollector(collector))
  }
}
