/*
 * Forwards each untyped value to a TopicPremiumEncourageOpenEventType collector by casting it
 * rather than filtering it.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicPremiumEncourageOpenEventType

import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentTopicPremiumEncourageOpenEventCastCollector(private val downstream: FlowCollector<TopicPremiumEncourageOpenEventType>) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		// A value of any other type throws ClassCastException here, which ends the collection.
		downstream.emit(value as TopicPremiumEncourageOpenEventType)
	}
}
