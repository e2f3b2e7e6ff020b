/*
 * Exposes a Flow<Any> as a Flow<LaunchNewsSummaryEvent>: every collect routes values through the
 * casting collector, so a non-matching value ends collection with an exception.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.LaunchNewsSummaryEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryEventCastFlow(private val flow: Flow<Any>) :
    Flow<LaunchNewsSummaryEvent> {
    override suspend fun collect(collector: FlowCollector<LaunchNewsSummaryEvent>) {
        flow.collect(LaunchNewsSummaryEventCastCollector(collector))
    }
}
