/*
 * Turns an untyped flow into UserProfileEvents by collecting upstream through
 * TopicCommentUserProfileEventCastCollector each time; a value of another type ends collection
 * with an exception.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow

class TopicCommentUserProfileEventCastFlow(private val upstream: Flow<Any?>): kotlinx.coroutines.flow.Flow<com.mellatro.model.valueobject.type.UserProfileEvent> {

	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")com.mellatro.model.valueobject.type.UserProfileEvent>) = upstream.collect(com.mellatro.ui.controllers.topic.TopicCommentUserProfileEventCastCollector(collector))
}
