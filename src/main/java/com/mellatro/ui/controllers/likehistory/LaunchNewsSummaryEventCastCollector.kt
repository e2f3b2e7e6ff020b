/*
 * Casts each value to LaunchNewsSummaryEvent and forwards it; a value of another type throws
 * ClassCastException back through the upstream collect.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.LaunchNewsSummaryEvent

import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryEventCastCollector(private val collector: FlowCollector<LaunchNewsSummaryEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(value as LaunchNewsSummaryEvent)
    }
}
