/*
 * Forwards each untyped value to a TopicSubscribeEventType collector by casting it.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicSubscribeEventType

import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentTopicSubscribeEventCastCollector(private val downstream: FlowCollector<TopicSubscribeEventType>) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		// A value of another type throws ClassCastException and ends the collection.
		downstream.emit(value as TopicSubscribeEventType)
	}
}
