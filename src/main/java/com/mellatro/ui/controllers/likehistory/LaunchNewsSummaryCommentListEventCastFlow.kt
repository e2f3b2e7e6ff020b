/*
 * Types a Flow<Any> as a Flow<LaunchNewsSummaryCommentListEvent> by collecting it through the
 * casting collector; putting the matching filter flow upstream keeps every cast from failing.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.LaunchNewsSummaryCommentListEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchNewsSummaryCommentListEventCastFlow(private val flow: Flow<Any>) :
    Flow<LaunchNewsSummaryCommentListEvent> {
    override suspend fun collect(collector: FlowCollector<LaunchNewsSummaryCommentListEvent>) {
        flow.collect(LaunchNewsSummaryCommentListEventCastCollector(collector))
    }
}
