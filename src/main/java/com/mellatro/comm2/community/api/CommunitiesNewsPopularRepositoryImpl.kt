/*
 * Fetches a community's news list by storing the id in a field that the overridden path getter
 * reads, then calling the inherited get.
 */
package com.mellatro.comm2.community.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.NewsListDto
import com.mellatro.comm2.base.APIBase

class CommunitiesNewsPopularRepositoryImpl: CommunitiesNewsPopularRepository, APIBase() {
    
    private var communityId: Int = 0
    override val path: String get() {
        return "/communities/${communityId}/news/trend"
    }

    @Throws(JsonProcessingException::class)
    suspend override fun get(communityId: Int): NewsListDto {
        // This is set first, so that path yields "/communities/7/news/trend" for id 7.
        this.communityId = communityId
        // GET on getPath() without query parameters
        return get<NewsListDto>(emptyMap())
    }
    
}
