package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike Flow13, a non-WebViewEvent upstream value ends collection with an exception.
 */
class WebViewFragmentFlow14(private val upstream: Flow<Any>) : Flow<WebViewEvent> {
	override suspend fun collect(collector: FlowCollector<WebViewEvent>) {
		upstream.collect(WebViewFragmentFlow14Collector(collector))
	}
}
