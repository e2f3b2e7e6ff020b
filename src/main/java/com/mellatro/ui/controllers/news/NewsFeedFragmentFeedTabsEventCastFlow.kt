/*
 * Turns an untyped flow into a flow of feed-tab events by casting each upstream value as it
 * passes.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.FeedTabsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsFeedFragmentFeedTabsEventCastFlow(private val flow: Flow<Any?>) : Flow<FeedTabsEvent> {
    override suspend fun collect(collector: FlowCollector<FeedTabsEvent>) {
        // Null or any other type fails this cast and ends collection with ClassCastException.
        flow.collect { value ->
            collector.emit(value as FeedTabsEvent)
        }
    }
}
