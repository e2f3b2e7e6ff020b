/*
 * On each collect, upstream passes through TopicCommentUserProfileEventFilterCollector; output
 * remains typed Any?, for TopicCommentUserProfileEventCastFlow to narrow afterwards.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow

class TopicCommentUserProfileEventFilterFlow(private val upstream: Flow<Any?>): kotlinx.coroutines.flow.Flow<@kotlin.ParameterName(name = "value")kotlin.Any?> {

	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")kotlin.Any?>) = upstream.collect(com.mellatro.ui.controllers.topic.TopicCommentUserProfileEventFilterCollector(collector))
}
