/*
 * Forwards every upstream value to the downstream collector after casting it to
 * TopicFollowingProfileUpdateEvent, so a value of any other type throws ClassCastException.
 */
package com.mellatro.view.model

import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TopicFollowingProfileUpdateFilter(private val downstream: FlowCollector<TopicFollowingProfileUpdateEvent>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        downstream.emit(value as TopicFollowingProfileUpdateEvent)
    }
}
