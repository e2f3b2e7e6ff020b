/*
 * Declares one suspend call that follows by category id and returns a RecommendedFollowDto.
 */
package com.mellatro.comm2.follow.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.RecommendedFollowDto

interface UsersRecommendedFollowRepository {
    @Throws(JsonProcessingException::class)
    suspend fun put(categoryId: Int): RecommendedFollowDto
}
