/*
 * Identifies a topic with its display name and icon, Serializable for Java serialization.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class FollowTopicEntity(
    val id: Int,
    val nameId: String,
    val name: String,
    val iconImageUrl: String
) : Serializable
