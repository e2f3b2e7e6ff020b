/*
 * Passes on only values that are LaunchNewsSummaryCommentListEvent instances, unchanged and still
 * typed as Any; every other value is dropped without error.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.LaunchNewsSummaryCommentListEvent

import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryCommentListEventFilterCollector(private val collector: FlowCollector<Any>) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is LaunchNewsSummaryCommentListEvent) {
            collector.emit(value)
        }
    }
}
