/*
 * Carries a follow outcome: a success flag plus a next action, topic profile page and message,
 * each of which may be null.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.valueobject.topic.NextActionType
import java.io.Serializable

data class TopicFollowResultEntity(
    val success: Boolean,
    val nextAction: NextActionType?,
    val topicUserProfile: TopicProfilePageEntity?,
    val message: String?,
) : Serializable
