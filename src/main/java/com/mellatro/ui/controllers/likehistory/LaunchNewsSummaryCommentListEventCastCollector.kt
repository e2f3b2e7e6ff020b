/*
 * Casts each value to LaunchNewsSummaryCommentListEvent before passing it downstream; a value of
 * any other type throws ClassCastException, which reaches the upstream collect.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.LaunchNewsSummaryCommentListEvent

import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryCommentListEventCastCollector(private val collector: FlowCollector<LaunchNewsSummaryCommentListEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(value as LaunchNewsSummaryCommentListEvent)
    }
}
