/*
 * Forwards only WebViewEvent values to the downstream collector and silently skips every other
 * value.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent

import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentWebViewEventFilterCollector(private val downstream: FlowCollector<WebViewEvent>) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		if (value is WebViewEvent) downstream.emit(value)
	}
}
