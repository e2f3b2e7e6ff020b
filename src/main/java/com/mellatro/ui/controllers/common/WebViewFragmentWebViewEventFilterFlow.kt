/*
 * Narrows a Flow<Any> to WebViewEvent by collecting upstream through a new filter collector on
 * each collect call.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentWebViewEventFilterFlow(private val upstream: Flow<Any>) : Flow<WebViewEvent> {
	override suspend fun collect(collector: FlowCollector<WebViewEvent>) {
		upstream.collect(WebViewFragmentWebViewEventFilterCollector(collector))
	}
}
