/*
 * Declares suspending user fetch and create calls, both declared to throw JsonProcessingException
 * while mapping a response.
 */
package com.mellatro.comm2.users.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.model.UserModel

interface UsersRepository {

    @Throws(JsonProcessingException::class)
    suspend fun get(userId: Int): UserModel
    @Throws(JsonProcessingException::class)
    suspend fun post(): UserModel
}
