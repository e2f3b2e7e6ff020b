/*
 * Collects share events and, on the main thread, opens the system share sheet with each event's
 * text.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import com.mellatro.ui.controllers.openOSShareSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class TopicDetailShareCollector(private val fragment: TopicDetailFragment) :
    FlowCollector<TopicDetailShareEventType> {
    override suspend fun emit(value: TopicDetailShareEventType) = withContext(Dispatchers.Main) {
        // Events that arrive while the fragment is not resumed are dropped, not queued.
        if (fragment.isResumed) {
            fragment.openOSShareSheet(value.shareText)
        }
    }
}
