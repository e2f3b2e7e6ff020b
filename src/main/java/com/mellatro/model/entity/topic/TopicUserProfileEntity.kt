/*
 * Serializable topic user profile in which every field except icon may be null.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicUserProfileEntity(
    val icon: String,
    val lastName: String?,
    val firstName: String?,
    val company: String?,
    val title: String?
) : Serializable
