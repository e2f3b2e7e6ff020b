/*
 * Forwards only UserProfileEvent values to the wrapped flow collector; any other value is silently
 * dropped.
 */
package com.mellatro.ui.controllers.topic

class TopicCommentUserProfileEventFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")kotlin.Any?>): kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")kotlin.Any?> {

	override suspend fun emit(value: kotlin.Any?) {
	  // Emission suspends only when a matching value is passed on to the wrapped collector.
	  if (value is com.mellatro.model.valueobject.type.UserProfileEvent) collector.emit(value)
	}
}
