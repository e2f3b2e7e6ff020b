package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicSubscribeEventType

// Refreshes only when the event concerns the topic currently shown.
internal fun WebViewFragment.handleTopicSubscribe(event: TopicSubscribeEventType) {
    // Events for other topics are ignored, so unrelated topics never trigger a refresh.
    if (event.nameId == viewModel.topicNameId) handleRefresh(event.nameId)
}
