/*
 * Opens a posted topic in a web view when a topic-posted event arrives. Each value is cast to
 * TopicPostedOpenEventType, so other values throw. On the main thread the transition source is set
 * to the notification view. A topic post URL is then built from the fragment's environmentManager
 * and the entity's nameId and sequenceId. The web view is started with that URL and the whole
 * transition entity.
 */
package com.mellatro.notification

import com.mellatro.legacy.NPUrl
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.valueobject.WebViewTopicType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenCollector(
    private val fragment: NotificationFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val topicPostedOpenEventType = value as TopicPostedOpenEventType
        // requireActivity and requireContext throw if the fragment is no longer attached when this
        // block runs.
        withContext(Dispatchers.Main) {
            TransitionSourceManager.sourceType = TransitionSourceManager.TransitionSourceType.NotificationView
            val nameId = topicPostedOpenEventType.topicPostDetailTransitionEntity.nameId
            val sequenceId = topicPostedOpenEventType.topicPostDetailTransitionEntity.sequenceId
            fragment.requireActivity().startActivity(
                WebViewActivity.intent(
                    fragment.requireContext(),
                    WebViewTopicType(
                        NPUrl(
                            NPUrl.topicPostUrl(
                                fragment.environmentManager,
                                nameId,
                                sequenceId
                            )
                        )
                    ),
                    topicPostedOpenEventType.topicPostDetailTransitionEntity
                )
            )
        }
    }
}
