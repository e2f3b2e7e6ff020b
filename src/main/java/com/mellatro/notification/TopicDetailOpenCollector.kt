/*
 * Turns a topic-detail event into navigation. Each value is cast to TopicDetailOpenEventType, so
 * any other value throws. On the main thread the transition source is then marked as the
 * notification view before the topic detail screen is opened for the event's nameId.
 */
package com.mellatro.notification

import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.ui.controllers.topic.TopicDetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailOpenCollector(
    private val fragment: NotificationFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val topicDetailOpenEventType = value as TopicDetailOpenEventType
        withContext(Dispatchers.Main) {
            TransitionSourceManager.sourceType = TransitionSourceManager.TransitionSourceType.NotificationView
            fragment.requireActivity().startActivity(
                TopicDetailActivity.intent(
                    fragment.requireContext(),
                    topicDetailOpenEventType.nameId,
                    null
                )
            )
        }
    }
}
