/*
 * Opens the collected topic post in a web view activity for a result. The post URL is built from
 * the environment manager and the transition entity's name and sequence ids. Events that arrive
 * while the fragment is not resumed are dropped, not queued, and the launch is switched onto the
 * main thread.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.valueobject.WebViewTopicType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TopicPostedOpenEventCollector(
    private val fragment: TopicDetailFragment
) : FlowCollector<TopicPostedOpenEventType> {
    override suspend fun emit(value: TopicPostedOpenEventType): Unit = withContext(Dispatchers.Main) {
        // Being resumed implies the fragment is attached, so requireContext below does not throw.
        if (fragment.isResumed) {
            val nameId = value.topicPostDetailTransitionEntity.nameId
            val sequenceId = value.topicPostDetailTransitionEntity.sequenceId
            // Request code 2000 identifies this launch when the result comes back to the fragment,
            // and the transition entity is also passed along to the activity.
            fragment.startActivityForResult(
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
                    value.topicPostDetailTransitionEntity,
                    false,
                    ScreenNameType.TOPIC_VIEW.name
                ),
                2000
            )
        }
    }
}
