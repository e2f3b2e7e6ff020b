/*
 * Declares a suspending fetch of one browsing-history feed page, paged by optional cursor and
 * limit strings.
 */
package com.mellatro.ui.library.browsingHistory

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.comm2.onefeed.model.FeedResponseModel

interface BrowsingHistoryRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(
        cursor: String? = null,
        limit: String? = null
    ): FeedResponseModel
}
