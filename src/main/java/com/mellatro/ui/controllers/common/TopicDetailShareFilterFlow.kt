/*
 * Filters an untyped flow lazily: each collect wraps the caller's collector in
 * TopicDetailShareFilterCollector, so only TopicDetailShareEventType values arrive, still typed
 * Any?.
 */
package com.mellatro.ui.controllers.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicDetailShareFilterFlow(private val upstream: Flow<@JvmWildcard Any?>): Flow<@JvmWildcard Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TopicDetailShareFilterCollector(collector))
    }
}
