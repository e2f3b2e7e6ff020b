/*
 * Declares a suspending follow operation that takes a user id and returns a UserModel.
 */
package com.mellatro.comm2.follow.repository

import android.content.Context
import com.mellatro.model.UserModel

interface FollowRepository {
    suspend fun follow(user: Int, context: Context,usersFollowRepository: UsersFollowRepository): UserModel
}
