/*
 * Defines how a user's comment pick is removed from a news item: one call returns a model, and a
 * legacy call returns the raw DTO.
 */
package com.mellatro.comm2.commentPick.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.CommentPickUnRegistorDto
import com.mellatro.comm2.commentPick.model.CommentPickUnRegisterModel

interface CommentPickUnRegisterRepository {
    @Throws(JsonProcessingException::class)
    suspend fun del(newsId: Int, userId: Int): CommentPickUnRegisterModel
    suspend fun delLegacy(newsId: Int, userId: Int): CommentPickUnRegistorDto
}
