/*
 * Declares a suspending unfollow operation that takes a user id and returns the resulting
 * UserModel.
 */
package com.mellatro.comm2.follow.repository

import android.content.Context
import com.mellatro.model.UserModel

interface UnFollowRepository {
    suspend fun unFollow(userId: Int, context: Context, usersUnFollowRepository: UsersUnFollowRepository): UserModel
}
