/*
 * Casts each untyped value to WebViewEvent and forwards it; any other type throws
 * ClassCastException.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.WebViewEvent

import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentWebViewEventCastCollector(private val downstream: FlowCollector<WebViewEvent>) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		downstream.emit(value as WebViewEvent)
	}
}
