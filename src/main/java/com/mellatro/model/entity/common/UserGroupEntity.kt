package com.mellatro.model.entity.common

import java.io.Serializable

/**
 * UserGroup entity
 */
data class UserGroupEntity(
        val id: Int,
        val name: String
) : Serializable
