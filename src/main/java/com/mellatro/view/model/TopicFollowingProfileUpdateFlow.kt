/*
 * Gives a typed view of an untyped upstream: each collect subscribes to the upstream through a
 * TopicFollowingProfileUpdateFilter, which casts every value to TopicFollowingProfileUpdateEvent.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopicFollowingProfileUpdateFlow(private val upstream: Flow<Any>) : Flow<TopicFollowingProfileUpdateEvent> {
    override suspend fun collect(downstream: FlowCollector<TopicFollowingProfileUpdateEvent>) {
        upstream.collect(TopicFollowingProfileUpdateFilter(downstream))
    }
}
