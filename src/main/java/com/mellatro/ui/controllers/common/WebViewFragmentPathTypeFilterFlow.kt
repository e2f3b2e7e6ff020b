/*
 * Narrows a Flow<Any> to NPUrl.PathType: each collect wraps the caller's collector in a fresh
 * path-type filter collector.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.legacy.NPUrl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WebViewFragmentPathTypeFilterFlow(private val upstream: Flow<Any>) : Flow<NPUrl.PathType> {
	override suspend fun collect(collector: FlowCollector<NPUrl.PathType>) {
		upstream.collect(WebViewFragmentPathTypeFilterCollector(collector))
	}
}
