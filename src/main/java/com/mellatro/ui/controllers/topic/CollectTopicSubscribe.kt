/*
 * Passes each topic subscribe event's nameId to the TopicDetailFragment's view model on the main
 * dispatcher, whatever thread the upstream emits on.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CollectTopicSubscribe(
    private val fragment: TopicDetailFragment
) : FlowCollector<TopicSubscribeEventType> {
    override suspend fun emit(value: TopicSubscribeEventType): Unit = withContext(Dispatchers.Main) {
        fragment.viewModel.handleSubscriptionStateChange(value.nameId)
    }
}
