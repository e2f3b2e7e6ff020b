/*
 * Pairs a topic post with the followed topic it belongs to and an optional role label.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicFollowingPostItemEntity(
    val post: TopicPostEntity,
    val postUserRoleLabel: String?,
    val topic: FollowTopicEntity
) : Serializable
