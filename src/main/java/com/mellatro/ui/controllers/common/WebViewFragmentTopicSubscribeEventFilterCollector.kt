/*
 * Passes only TopicSubscribeEventType values downstream and silently drops the others, so matching
 * values keep their upstream order.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicSubscribeEventType

import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentTopicSubscribeEventFilterCollector(private val downstream: FlowCollector<TopicSubscribeEventType>) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		if (value is TopicSubscribeEventType) downstream.emit(value)
	}
}
