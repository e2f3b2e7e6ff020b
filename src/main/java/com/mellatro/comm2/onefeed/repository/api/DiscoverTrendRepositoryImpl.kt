/*
 * Loads the trend feed from /feeds/trend through APIBase's generic get, then maps the returned
 * FeedResponseDto into a FeedResponseModel.
 */
package com.mellatro.comm2.onefeed.repository.api

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto

class DiscoverTrendRepositoryImpl: APIBase(), FeedsHomeRepository {

    override val path: String
        get() = "/feeds/trend"

    @Throws(JsonProcessingException::class)
    override suspend fun get(cursor: String?): FeedResponseModel {
        val params = mutableMapOf<String, Any>()
        // A null cursor leaves params empty, so the request sends no cursor key.
        cursor?.let { params["cursor"] = it }
        return FeedResponseModel.from(get<FeedResponseDto>(parameters = params))
    }
}
