/*
 * Data class extending the sealed TopicSubscribingEvent, carrying one nameId string that it
 * compares by value.
 */
package com.mellatro.model.valueobject.type

data class TopicSubscribeEventType(val nameId: String) : TopicSubscribingEvent()
