/*
 * TopicEvent with a post sequence id and a signed Int diff; the diff is not range-checked here.
 */
package com.mellatro.model.valueobject.type

data class TopicPostLikeCountChangeEventType(val postSequenceId: Int, val diff: Int) :
    TopicEvent()
