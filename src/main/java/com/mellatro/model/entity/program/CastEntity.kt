/*
 * Pairs a user with a free-form role string.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.entity.common.UserEntity
import java.io.Serializable

/**
 * Serializable, so casts can pass through Java serialization.
 */
data class CastEntity(
    val user: UserEntity,
    val role: String
) : Serializable
