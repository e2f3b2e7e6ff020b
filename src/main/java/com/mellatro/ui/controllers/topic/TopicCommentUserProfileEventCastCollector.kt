/*
 * Emits each upstream value to the wrapped collector cast to UserProfileEvent; null or any other
 * type throws and ends collection.
 */
package com.mellatro.ui.controllers.topic

class TopicCommentUserProfileEventCastCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")com.mellatro.model.valueobject.type.UserProfileEvent>): kotlinx.coroutines.flow.FlowCollector<@kotlin.ParameterName(name = "value")kotlin.Any?> {

	override suspend fun emit(value: kotlin.Any?) {
	  collector.emit(value as com.mellatro.model.valueobject.type.UserProfileEvent)
	}
}
