/*
 * Declares a paged read for a news id that takes an offset, a limit and an optional sort order,
 * which defaults to null.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.comm.dto.news.picks.SortBy

interface MellaTroOutlyingRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(news: Int, offset: Long, limit: Int, sortBy: SortBy? = null): PageableCollection
}
