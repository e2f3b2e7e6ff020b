/*
 * TopicEvent with a name id and a post sequence id that is null when omitted.
 */
package com.mellatro.model.valueobject.type

data class TopicDetailOpenEventType(
    val nameId: String,
    val postSequenceId: Int? = null
) : TopicEvent()
