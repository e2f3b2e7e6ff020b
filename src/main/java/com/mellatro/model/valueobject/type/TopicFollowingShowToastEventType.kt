/*
 * TopicEvent that pairs a message with a nameId; two instances are equal only when both fields
 * match.
 */
package com.mellatro.model.valueobject.type

data class TopicFollowingShowToastEventType(val message: String, val nameId: String) :
    TopicEvent()
