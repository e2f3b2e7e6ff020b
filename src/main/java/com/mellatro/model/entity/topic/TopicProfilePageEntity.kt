/*
 * Serializable profile page data: a title, a nullable cover, a description and the user profile.
 */
package com.mellatro.model.entity.topic

import java.io.Serializable

data class TopicProfilePageEntity(
    val pageTitle: String,
    val cover: String?,
    val description: String,
    val userProfile: TopicUserProfileEntity
) : Serializable
