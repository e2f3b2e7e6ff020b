/*
 * Wraps a Flow<Any> so collectors receive only its LaunchNewsSummaryEvent values; the element type
 * remains Any.
 */
package com.mellatro.ui.controllers.likehistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryEventFilterFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(LaunchNewsSummaryEventFilterCollector(collector))
    }
}
