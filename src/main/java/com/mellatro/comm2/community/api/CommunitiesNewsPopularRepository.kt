/*
 * Declares a suspending fetch of one community's news list, returned as NewsListDto.
 */
package com.mellatro.comm2.community.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.NewsListDto

interface CommunitiesNewsPopularRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(communityId: Int): NewsListDto
}
