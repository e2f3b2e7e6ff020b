/*
 * Declares a suspend delete keyed by a news id and a user id.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException

interface CommunityCommentRepository {
    @Throws(JsonProcessingException::class)
    suspend fun delete(newsId: Int, userId: Int)
}
