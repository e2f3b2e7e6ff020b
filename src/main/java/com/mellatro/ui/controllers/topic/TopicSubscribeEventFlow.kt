/*
 * Wraps an untyped source and passes every value through TopicSubscribeEventCollector before it
 * reaches the given collector.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicSubscribeEventFlow(
    private val source: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = source.collect(
        TopicSubscribeEventCollector(collector)
    )
}
