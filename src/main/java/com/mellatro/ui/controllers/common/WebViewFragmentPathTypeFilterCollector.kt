/*
 * Passes only NPUrl.PathType values from an untyped stream to a typed collector and drops
 * everything else.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.legacy.NPUrl

import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentPathTypeFilterCollector(private val downstream: FlowCollector<NPUrl.PathType>) : FlowCollector<Any> {
	override suspend fun emit(value: Any) {
		if (value is NPUrl.PathType) downstream.emit(value)
	}
}
