/*
 * Immutable, serializable data class holding a user id, a user name and an active flag.
 */
package com.mellatro.model.entity.comment

import java.io.Serializable

data class MentionsEntity(
    val userId: Int,
    val userName: String,
    val isActive: Boolean
) : Serializable
