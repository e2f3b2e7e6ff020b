/*
 * Starts the topic member list activity for each member-list open event, passing the event's
 * nameId.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailMemberNavigationCollector(
    private val fragment: TopicDetailFragment
) : FlowCollector<TopicDetailMemberOpenEventType> {
    /**
     * Starting the activity runs on the main dispatcher, and requireActivity or requireContext
     * throws if the fragment is not attached.
     */
    override suspend fun emit(value: TopicDetailMemberOpenEventType) = withContext(Dispatchers.Main) {
        fragment.requireActivity().startActivity(TopicDetailMemberListActivity.intent(fragment.requireContext(), value.nameId))
    }
}
