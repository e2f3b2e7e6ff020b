/*
 * Each collect routes upstream through TopicCommentMenuOpenEventFilterCollector; the result is
 * still typed Any?, left for TopicCommentMenuOpenEventCastFlow to narrow.
 */
package com.mellatro.ui.controllers.topic

import kotlinx.coroutines.flow.Flow

class TopicCommentMenuOpenEventFilterFlow(private val upstream: Flow<Any?>): kotlinx.coroutines.flow.Flow<@kotlin.ParameterName(name = "value")kotlin.Any?> {

	override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")kotlin.Any?>) = upstream.collect(com.mellatro.ui.controllers.topic.TopicCommentMenuOpenEventFilterCollector(collector))
}
