/*
 * Declares a suspending fetch of one PageableCollection for a news id by offset and limit; sortBy
 * defaults to null, so callers may omit it.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.comm.dto.news.picks.SortBy

interface MellaTroRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(news: Int, offset: Long, limit: Int, sortBy: SortBy? = null): PageableCollection
}
