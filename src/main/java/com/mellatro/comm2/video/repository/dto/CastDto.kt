/*
 * Pairs a cast member's user model with a role, building it from a CastEntity by converting the
 * entity's user through UserModel.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.model.UserModel
import com.mellatro.model.entity.program.CastEntity
import java.io.Serializable

data class CastDto(
    val user: UserModel,
    val role: String
) : Serializable {
    companion object {
        fun from(entity: CastEntity) = CastDto(
            UserModel.convertFromUserEntity(entity.user),
            entity.role
        )
    }
}
