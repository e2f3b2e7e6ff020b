/*
 * Declares a cursor-based feed source; callers may omit the cursor, which then defaults to null.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.onefeed.model.FeedResponseModel

interface FeedsHomeRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(cursor: String? = null): FeedResponseModel
}
