/*
 * Passes each subscribe event to the fragment, which refreshes only for the topic it currently
 * shows.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicSubscribeEventType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TopicSubscribeCollector(private val fragment: WebViewFragment) : FlowCollector<TopicSubscribeEventType> {
    override suspend fun emit(value: TopicSubscribeEventType) {
        // Switching to Main runs the refresh on the UI thread, whatever dispatcher the flow emits
        // on.
        withContext(Dispatchers.Main) {
            fragment.handleTopicSubscribe(value)
        }
    }
}
