/*
 * Hands each collected topic event to the fragment's handler on the IO dispatcher, so the handler
 * runs off the main thread.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicEventCollector(
    private val fragment: TopicDetailFragment
) : FlowCollector<TopicEvent> {
    override suspend fun emit(value: TopicEvent): Unit = withContext(Dispatchers.IO) {
        fragment.handleTopicEvent(value)
    }
}
