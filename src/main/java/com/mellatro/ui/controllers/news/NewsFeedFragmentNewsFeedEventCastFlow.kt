/*
 * Turns an untyped flow into a flow of news feed events by casting each upstream value as it
 * passes.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.NewsFeedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsFeedFragmentNewsFeedEventCastFlow(private val flow: Flow<Any?>) : Flow<NewsFeedEvent> {
    override suspend fun collect(collector: FlowCollector<NewsFeedEvent>) {
        // Null or any other type fails this cast and ends collection with ClassCastException.
        flow.collect { value ->
            collector.emit(value as NewsFeedEvent)
        }
    }
}
