/*
 * Presents an untyped flow as TopicCommentOpenEventType values; each collect hands every upstream
 * value to a fresh TopicCommentOpenCollector wrapping the caller's collector.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicCommentOpenEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicCommentOpenFlow(private val upstream: Flow<@JvmWildcard Any?>): Flow<@JvmWildcard TopicCommentOpenEventType> {
    override suspend fun collect(collector: FlowCollector<TopicCommentOpenEventType>) {
        upstream.collect(TopicCommentOpenCollector(collector))
    }
}
