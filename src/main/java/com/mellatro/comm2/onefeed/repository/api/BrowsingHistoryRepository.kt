/*
 * Declares a suspending fetch of browsing history as a feed response, paged by an optional cursor
 * and limit.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.onefeed.model.FeedResponseModel

interface BrowsingHistoryRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(
        cursor: String? = null,
        limit: Int? = null,
    ): FeedResponseModel
}
