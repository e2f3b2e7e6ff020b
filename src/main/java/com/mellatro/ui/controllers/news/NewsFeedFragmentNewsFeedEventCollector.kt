/*
 * Hands each news feed event to the fragment's handler on the main dispatcher, so the handler runs
 * there whatever thread the upstream emits on.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.NewsFeedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NewsFeedFragmentNewsFeedEventCollector(
    private val fragment: NewsFeedFragment,
) : FlowCollector<NewsFeedEvent> {
    override suspend fun emit(value: NewsFeedEvent) = withContext(Dispatchers.Main) {
        fragment.handleNewsFeedEvent(value)
    }
}
