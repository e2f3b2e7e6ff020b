/*
 * Immutable data class pairing a user with a role string and a score.
 */
package com.mellatro.model.entity.comment

import com.mellatro.model.entity.common.UserEntity

data class MentionMembersResultEntity(
    val user: UserEntity,
    val role: String,
    val score: Int
)
