/*
 * Serializable model of one user linked to a live movie, built from its entity by copying the ids
 * and sort order field by field.
 */
package com.mellatro.model

import com.mellatro.model.entity.video.LiveMovieRelatedUserEntity
import java.io.Serializable

class LiveMovieRelatedUserModel : Serializable {
    var liveMovieId: Int? = null
    var userId: Int? = null
    var sortOrder = 0
    var user: UserModel? = null

    companion object {
        fun convertFromLiveMovieRelatedUserEntity(entity: LiveMovieRelatedUserEntity): LiveMovieRelatedUserModel {
            return LiveMovieRelatedUserModel().apply {
                liveMovieId = entity.liveMovieId
                userId = entity.userId
                sortOrder = entity.sortOrder
                // A null entity user stays null; otherwise the user is converted through
                // UserModel.
                user = entity.user?.let {
                    UserModel.convertFromUserEntity(it)
                }
            }
        }
    }
}
