/*
 * Presents an untyped flow as TopicMenuOpenEvents: every collect runs upstream through
 * TopicCommentMenuOpenEventCastCollector, so one mismatched value stops collection with an
 * exception.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow

class TopicCommentMenuOpenEventCastFlow(private val upstream: Flow<Any?>): kotlinx.coroutines.flow.Flow<com.mellatro.model.valueobject.type.TopicMenuOpenEvent> {

	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")com.mellatro.model.valueobject.type.TopicMenuOpenEvent>) = upstream.collect(com.mellatro.ui.controllers.topic.TopicCommentMenuOpenEventCastCollector(collector))
}
