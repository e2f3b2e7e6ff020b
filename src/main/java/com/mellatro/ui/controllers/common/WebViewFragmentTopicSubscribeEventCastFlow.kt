package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicSubscribeEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same output type as WebViewFragmentTopicSubscribeEventFilterFlow, but a mismatched value aborts
 * collection.
 */
class WebViewFragmentTopicSubscribeEventCastFlow(private val upstream: Flow<Any>) : Flow<TopicSubscribeEventType> {
	override suspend fun collect(collector: FlowCollector<TopicSubscribeEventType>) {
		upstream.collect(WebViewFragmentTopicSubscribeEventCastCollector(collector))
	}
}
