/*
 * On a topic following profile update event, refreshes the self icon key through UrlUtils and
 * posts true to the view model's _profileUpdated.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import com.mellatro.util.UrlUtils
import kotlinx.coroutines.flow.FlowCollector

internal class TopicFollowingProfileUpdateCollector(private val viewModel: MainViewModel) : FlowCollector<TopicFollowingProfileUpdateEvent> {
    override suspend fun emit(value: TopicFollowingProfileUpdateEvent) {
        UrlUtils.updateSelfIconKey()
        viewModel._profileUpdated.postValue(true)
    }
}
