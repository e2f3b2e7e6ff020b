/*
 * Handles feed-tab events on the main dispatcher, marking the view model's theme-following flag
 * when a following-change event arrives.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.FeedTabsEvent
import com.mellatro.model.valueobject.type.FeedTabsFollowingChangeEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NewsFeedFragmentFeedTabsFollowingChangeCollector(
    private val fragment: NewsFeedFragment,
) : FlowCollector<FeedTabsEvent> {
    override suspend fun emit(value: FeedTabsEvent) = withContext(Dispatchers.Main) {
        // Other feed-tab events are ignored, and this collector only ever sets the flag to true,
        // never back to false.
        when (value) {
            is FeedTabsFollowingChangeEventType -> { fragment.viewModel.updateThemeFollowing = true }
            else -> Unit
        }
    }
}
