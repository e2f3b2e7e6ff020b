/*
 * Carries a topic subscription result: a message and success flag.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicSubscriptionResponseEntity(
    val message: String,
    val success: Boolean
): Serializable
