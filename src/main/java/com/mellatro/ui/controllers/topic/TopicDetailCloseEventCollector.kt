/*
 * Finishes the hosting activity on the main thread for every collected close event, and does
 * nothing if the fragment has no activity.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailCloseEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicDetailCloseEventCollector(
    private val fragment: TopicDetailFragment
) : FlowCollector<TopicDetailCloseEventType> {
    override suspend fun emit(value: TopicDetailCloseEventType): Unit = withContext(Dispatchers.Main) {
        fragment.activity?.finish()
    }
}
