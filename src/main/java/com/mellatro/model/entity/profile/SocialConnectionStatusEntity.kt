/*
 * Holds four Boolean flags, all false unless given, as a Serializable data class.
 */
package com.mellatro.model.entity.profile

import java.io.Serializable

data class SocialConnectionStatusEntity(
    val hasGoogle: Boolean = false,
    val hasTwitter: Boolean = false,
    val hasLinkedIn: Boolean = false,
    val hasFacebook: Boolean = false
) : Serializable
