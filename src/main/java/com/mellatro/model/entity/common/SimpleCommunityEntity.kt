/*
 * Minimal serializable record carrying only a community's non-null id.
 */
package com.mellatro.model.entity.common

import java.io.Serializable

data class SimpleCommunityEntity(
    val id: Int
) : Serializable
