/*
 * Exposes an untyped flow as TopicCommentLifecycleEvents by collecting upstream through
 * TopicCommentLifecycleEventCastCollector on each collect; a value of another type aborts
 * collection with an exception.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow

class TopicCommentLifecycleEventCastFlow(private val upstream: Flow<Any?>): kotlinx.coroutines.flow.Flow<com.mellatro.model.valueobject.type.TopicCommentLifecycleEvent> {

	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")com.mellatro.model.valueobject.type.TopicCommentLifecycleEvent>) = upstream.collect(com.mellatro.ui.controllers.topic.TopicCommentLifecycleEventCastCollector(collector))
}
