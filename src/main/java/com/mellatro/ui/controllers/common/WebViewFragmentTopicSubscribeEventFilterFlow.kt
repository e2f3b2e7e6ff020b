/*
 * Narrows a Flow<Any> to TopicSubscribeEventType: each collect wraps the caller's collector in a
 * new filter collector.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicSubscribeEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentTopicSubscribeEventFilterFlow(private val upstream: Flow<Any>) : Flow<TopicSubscribeEventType> {
	override suspend fun collect(collector: FlowCollector<TopicSubscribeEventType>) {
		// Non-matching upstream values never reach the caller.
		upstream.collect(WebViewFragmentTopicSubscribeEventFilterCollector(collector))
	}
}
