/*
 * Declares a suspending post call that takes a user id and returns a UserModel.
 */
package com.mellatro.comm2.follow.repository

import com.mellatro.model.UserModel

interface UsersFollowRepository {

    suspend fun post(user: Int): UserModel
}
