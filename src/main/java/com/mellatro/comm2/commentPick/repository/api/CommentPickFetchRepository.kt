/*
 * Contract for loading a user's comment picks on a news item, paged by offset and limit, either as
 * a CommentPicksModel or as a nullable legacy CommentPicksDto.
 */
package com.mellatro.comm2.commentPick.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.CommentPicksDto
import com.mellatro.comm2.commentPick.model.CommentPicksModel

interface CommentPickFetchRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(newsId: Int, userId: Int, reason: String, offset: Int, limit: Int): CommentPicksModel
    suspend fun getLegacy(newsId: Int, userId: Int, reason: String, offset: Int, limit: Int): CommentPicksDto?
}
