/*
 * Declares an unfollow call that takes a user id and returns a UserModel.
 */
package com.mellatro.comm2.follow.repository

import com.mellatro.model.UserModel

interface UsersUnFollowRepository {
    suspend fun post(userId: Int): UserModel
}
