/*
 * Wraps an upstream flow so that its collector receives only TopicPostedOpenEventType values, with
 * TopicPostedOpenFilterCollector dropping all others.
 */
package com.mellatro.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicPostedOpenFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TopicPostedOpenFilterCollector(collector))
    }
}
