/*
 * Serializable value that identifies a post by sequenceId and nameId; commentSequenceId defaults
 * to -1, and only autoSubscribe can be changed after construction.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicPostDetailTransitionEntity(
    val sequenceId: Int,
    val nameId: String,
    val commentSequenceId: Int = -1,
    val shouldOpenComment: Boolean = false,
    val shouldOpenKeyboard: Boolean = false,
    var autoSubscribe: Boolean = false
) : Serializable
