package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicCommentOpenEventType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TopicCommentOpenCollector(private val fragment: WebViewFragment) : FlowCollector<TopicCommentOpenEventType> {
    override suspend fun emit(value: TopicCommentOpenEventType) {
        // The handler calls into the fragment, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            fragment.handleTopicCommentOpen(value)
        }
    }
}
