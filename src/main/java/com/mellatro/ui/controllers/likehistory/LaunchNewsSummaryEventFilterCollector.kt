/*
 * Forwards only LaunchNewsSummaryEvent instances to the wrapped collector, unchanged and typed as
 * Any; values of other types are skipped silently.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.LaunchNewsSummaryEvent

import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryEventFilterCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is LaunchNewsSummaryEvent) {
            collector.emit(value)
        }
    }
}
