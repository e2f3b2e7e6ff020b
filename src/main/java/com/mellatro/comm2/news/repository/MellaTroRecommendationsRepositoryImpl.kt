/*
 * Builds the request path from the mutable news field, so get stores the id before passing sortBy,
 * offset and limit as a map to the inherited get; concurrent calls on one instance share that
 * field.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.base.APIBase

class MellaTroRecommendationsRepositoryImpl: APIBase(), MellaTroRecommendationsRepository {

    private var news: Int = 0

    override val path: String get() = "/news/${news}/picks/recommendations"

    override var apiVersion: Int = 3

    @Throws(JsonProcessingException::class)
    override suspend fun get(news: Int, offset: Long, limit: Int, sortBy: SortBy?): PageableCollection {
        // Set first because path reads this field.
        this.news = news
        // A null sortBy becomes SCORE's value.
        return get(mapOf(
                "sortBy" to (sortBy?.value ?: SortBy.SCORE.value),
                "offset" to offset,
                "limit" to limit
        ))
    }

}
