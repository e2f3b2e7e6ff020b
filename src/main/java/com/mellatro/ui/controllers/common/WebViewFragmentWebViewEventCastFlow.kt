package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike WebViewFragmentWebViewEventFilterFlow, a non-WebViewEvent upstream value ends collection
 * with an exception.
 */
class WebViewFragmentWebViewEventCastFlow(private val upstream: Flow<Any>) : Flow<WebViewEvent> {
	override suspend fun collect(collector: FlowCollector<WebViewEvent>) {
		upstream.collect(WebViewFragmentWebViewEventCastCollector(collector))
	}
}
