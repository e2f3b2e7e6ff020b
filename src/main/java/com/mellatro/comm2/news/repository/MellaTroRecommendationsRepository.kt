/*
 * Declares a suspend fetch of one page of picks for a news item by offset and limit; sortBy may be
 * omitted, leaving it null.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.comm.dto.news.picks.SortBy

interface MellaTroRecommendationsRepository {

    @Throws(JsonProcessingException::class)
    suspend fun get(
        news: Int,
        offset: Long,
        limit: Int,
        sortBy: SortBy? = null
    ): PageableCollection
}
