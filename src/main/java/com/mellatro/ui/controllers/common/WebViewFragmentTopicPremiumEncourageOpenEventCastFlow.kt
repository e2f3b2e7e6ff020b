/*
 * Types a Flow<Any> as TopicPremiumEncourageOpenEventType by wrapping each caller's collector in
 * the casting collector.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicPremiumEncourageOpenEventType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentTopicPremiumEncourageOpenEventCastFlow(private val upstream: Flow<Any>) : Flow<TopicPremiumEncourageOpenEventType> {
	override suspend fun collect(collector: FlowCollector<TopicPremiumEncourageOpenEventType>) {
		// A mismatched upstream value fails the whole collection instead of being skipped.
		upstream.collect(WebViewFragmentTopicPremiumEncourageOpenEventCastCollector(collector))
	}
}
