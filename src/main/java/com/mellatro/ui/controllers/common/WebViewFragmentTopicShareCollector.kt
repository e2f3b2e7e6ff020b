/*
 * Opens the system share sheet with each share event's text, switching to the main thread before
 * touching the fragment.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import com.mellatro.ui.controllers.openOSShareSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class WebViewFragmentTopicShareCollector(private val fragment: WebViewFragment) : FlowCollector<TopicDetailShareEventType> {

    override suspend fun emit(value: TopicDetailShareEventType) {
        withContext(Dispatchers.Main) {
            // The event is discarded without opening the sheet if the fragment is not resumed.
            if (!fragment.isResumed) return@withContext
            fragment.openOSShareSheet(value.shareText)
        }
    }
}
