/*
 * Opens the topic detail screen for each topic-open event, passing the event's name id and post
 * sequence id, with the source tagged as the my-picks view. Events that arrive while the fragment
 * is not resumed are discarded.
 */
package com.mellatro.account

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AccountPageTopicDetailLaunchCollector(
    private val fragment: AccountPageFragment,
) : FlowCollector<TopicDetailOpenEventType> {
    override suspend fun emit(value: TopicDetailOpenEventType) {
        withContext(Dispatchers.Main) {
            // A resumed fragment is attached to its activity, so requireActivity does not throw
            // here.
            if (fragment.isResumed()) {
                fragment.startActivity(
                    TopicDetailActivity.intent(
                        fragment.requireActivity(),
                        value.nameId,
                        value.postSequenceId,
                        ScreenNameType.MYPICKS_VIEW.name
                    )
                )
            }
        }
    }
}
