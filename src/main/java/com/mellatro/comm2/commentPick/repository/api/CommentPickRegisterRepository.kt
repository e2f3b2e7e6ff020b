/*
 * Contract for registering a comment pick with a reason, returning either a
 * CommentPickRegisterModel or a nullable legacy CommentPickRegistorDto.
 */
package com.mellatro.comm2.commentPick.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm2.commentPick.model.CommentPickRegisterModel

interface CommentPickRegisterRepository {
    @Throws(JsonProcessingException::class)
    suspend fun put(newsId: Int, userId: Int, reason: String): CommentPickRegisterModel
    suspend fun putLegacy(newsId: Int, userId: Int, reason: String): CommentPickRegistorDto?
}
