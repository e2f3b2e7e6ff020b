/*
 * Contract for setting a user's like status on one news item.
 */
package com.mellatro.comm2.like.repository

import com.fasterxml.jackson.core.JsonProcessingException

interface LikeRepository {
    @Throws(JsonProcessingException::class)
    suspend fun put(newsId: Int, userId: Int, like: Boolean): Void
}
