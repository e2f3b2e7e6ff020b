/*
 * Wraps a TopicUserProfileFollowDto profile that is allowed to be null.
 */
package com.mellatro.model.dto.topic

data class TopicFollowRequestDto(
    val profile: TopicUserProfileFollowDto?
)
