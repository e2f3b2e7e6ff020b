/*
 * Passes on only upstream values that are news feed events and drops the rest, keeping the element
 * type as Any?.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.NewsFeedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsFeedFragmentNewsFeedEventFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Null and other values emit nothing, so the output can go through the news feed cast flow
        // without the cast failing.
        flow.collect { value ->
            when (value) {
                is NewsFeedEvent -> collector.emit(value)
                else -> Unit
            }
        }
    }
}
