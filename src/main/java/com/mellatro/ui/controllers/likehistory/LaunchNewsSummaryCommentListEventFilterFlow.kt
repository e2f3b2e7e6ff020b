/*
 * Wraps a Flow<Any> so each collect sees only its LaunchNewsSummaryCommentListEvent values, while
 * the element type stays Any.
 */
package com.mellatro.ui.controllers.likehistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryCommentListEventFilterFlow(private val flow: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(LaunchNewsSummaryCommentListEventFilterCollector(collector))
    }
}
