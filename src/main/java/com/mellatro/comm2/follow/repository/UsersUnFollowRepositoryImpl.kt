/*
 * Unfollows one user: post stores the id, then posts empty content, expecting a UserModel back.
 */
package com.mellatro.comm2.follow.repository

import com.mellatro.comm2.base.APIBase
import com.mellatro.model.UserModel

import io.ktor.client.utils.EmptyContent

class UsersUnFollowRepositoryImpl : APIBase(), UsersUnFollowRepository {

    /**
     * Built when read, so it reflects the last stored id; before any post it gives
     * /users/0/unfollow.
     */
    override val path: String
        get() = "/users/$user/unfollow"

    private var user : Int = 0

    override suspend fun post(userId : Int): UserModel {
        // path で参照するため先に設定
        user = userId
        return post(
            any = EmptyContent)
    }

}
