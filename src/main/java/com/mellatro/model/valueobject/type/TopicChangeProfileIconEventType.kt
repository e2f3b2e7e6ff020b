package com.mellatro.model.valueobject.type

/**
 * Singleton case of the TopicEvent hierarchy that carries no payload.
 */
object TopicChangeProfileIconEventType: TopicEvent()
