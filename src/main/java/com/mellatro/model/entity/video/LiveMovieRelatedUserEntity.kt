/*
 * Serializable link from a live movie to a user; only sortOrder is non-null, defaulting to 0.
 */
package com.mellatro.model.entity.video

import com.mellatro.model.entity.common.UserEntity
import java.io.Serializable

data class LiveMovieRelatedUserEntity(
    var liveMovieId: Int? = null,
    var userId: Int? = null,
    var sortOrder: Int = 0,
    var user: UserEntity? = null

) : Serializable
